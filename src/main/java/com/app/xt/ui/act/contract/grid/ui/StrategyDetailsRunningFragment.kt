/*
 * Shows a running grid strategy as a header of mark price, leverage, margin, frozen margin,
 * position amount and estimated margin above a list that pairs buy and sell order prices row by
 * row. All data arrives through LiveData from a view model shared with the hosting activity.
 * initData, which pull-to-refresh also calls, removes earlier observers before adding new ones.
 * Each strategyDetail emission requests position details. Each position result then requests
 * active orders again, used only for the estimated margin. The header comes from a separately
 * inflated layout added to the adapter.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.trade.calc.ProfitCalculator
import com.app.xt.R
import com.app.xt.data.RunningAdapterBean
import com.app.xt.data.resp.StrategyDetailResp
import com.app.xt.databinding.FragmentStrategyDetailsRunningBinding
import com.app.xt.databinding.FuturesRunningHeadviewBinding
import com.app.xt.ui.act.contract.grid.adapter.FuturesRunningAdapter
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.toFormattedString

class StrategyDetailsRunningFragment :BaseFragment<FragmentStrategyDetailsRunningBinding>() {

    /**
     * Scoped to the hosting activity, so baseSymbol, marginCoin, symbolList and positionList are
     * shared with it; the cast fails if the host is not a BaseActivity.
     */
    private val viewModel:FuturesGridOrderViewModel by lazy {
        ViewModelProvider(context as BaseActivity,ViewModelProvider.NewInstanceFactory()).get(FuturesGridOrderViewModel::class.java)
    }

    /**
     * Inflated without a parent because the adapter attaches it as its header view.
     */
    private val headView by lazy{
        LayoutInflater.from(requireContext()).inflate(R.layout.futures_running_headview,null)
    }
    /**
     * The bind result is nullable, which is why every header update uses safe calls.
     */
    private val headBinding by lazy{
        DataBindingUtil.bind<FuturesRunningHeadviewBinding>(headView)
    }
    private val adapter by lazy {
        FuturesRunningAdapter().apply {
            addHeaderView(headView)
        }
    }
    /**
     * Hold the LiveData returned by each request so the next call can detach its observers before
     * observing a new one.
     */
    private var activeOrderData: LiveData<*>? = null
    private var posDetailData: LiveData<*>? = null
    private var bottomOrderData: LiveData<*>? = null

    override fun initListener() {
        mBinding.include.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    /**
     * No base-class view model; the activity-scoped one above is used instead.
     */
    override fun getViewModel() = null

    override fun getLayoutRes() = R.layout.fragment_strategy_details_running

    override fun initView() {
        mBinding.include.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.include.recyclerView.adapter = adapter
    }
    override fun initData() {
        // Clearing first keeps one observer per source; without it each refresh would add another,
        // and every emission would update the views once per past refresh.
        viewModel.markPriceList.removeObservers(this)
        viewModel.strategyDetail.removeObservers(this)
        activeOrderData?.removeObservers(this)
        viewModel.markPriceList.observe(this,{
            // Picks the mark price whose symbol equals the view model's marginCoin.
            val markPrice = it.find { mark-> mark.s == viewModel.marginCoin }
            headBinding?.tvMarkPrice?.text = "${markPrice?.p?.toFormattedString()} USDT"
        })

        viewModel.strategyDetail.observe(this,{
            updatePositionDetails(it)
        })

        viewModel.getOrderListActive(viewModel.baseSymbol).also { activeOrderData = it }.observe(this,{
            val list = mutableListOf<RunningAdapterBean>()
            // Buys are sorted highest first and sells lowest first, so row i pairs the i-th buy
            // with the i-th sell. Example: buys 96, 100, 98 and sells 104, 102 give rows
            // (100,102), (98,104), (96,null).
            val buyList = it.filter {  it.orderSide == 1 }.sortedWith(PriceDescComparator())
            val sellList = it.filter {  it.orderSide == 2 }.sortedWith(PriceAscComparator())
            // The longer side sets the row count; missing entries on the shorter side become null
            // prices, and two empty lists give no rows.
            val maxList = if(buyList.size > sellList.size) buyList else sellList
            for(index in maxList.indices){
                val buyPrice = if (index < buyList.size) buyList.get(index).price else null
                val sellPrice = if (index < sellList.size) sellList.get(index).price else null
                list.add(
                    RunningAdapterBean(
                        buyPrice = buyPrice,
                        sellPrice = sellPrice
                    )
                )
            }

            adapter.setList(list)
            headBinding?.tvSellCount?.text = getString(R.string.grid_bean_form2,sellList.size)
            headBinding?.tvBuyCount?.text = getString(R.string.grid_bean_form,buyList.size)
            // Publishes the total order count to selectedTab.
            viewModel.selectedTab.value = (buyList.size+sellList.size)
            mBinding.include.noDataLayout.setVisibleOrGone(adapter.data.isEmpty())
            // The full order list arrives in one response, so load-more stays off.
            mBinding.include.refreshLayout.setEnableLoadMore(false)
        })

    }

    /**
     * Reads most values from viewModel.strategyDetail.value; bean supplies the symbol for contract
     * size and mark price, plus positionType and positionSize.
     */
    private fun updatePositionDetails(bean: StrategyDetailResp) {
        posDetailData?.removeObservers(this)
        viewModel.getPosDetail(viewModel.baseSymbol).also { posDetailData = it }.observe(this,{ position ->
            val symbolList = viewModel.symbolList.value
            val strategyDetail = viewModel.strategyDetail.value
            val symbolDetail = symbolList?.find { it.symbol ==strategyDetail?.symbol }
            // Falls back to 2 decimals when the symbol is not in symbolList.
            val precisionValue = symbolDetail?.quoteCoinDisplayPrecision ?: 2
            // A NEUTRAL strategy takes its side from positionSide (1 is LONG). Otherwise MORE
            // means LONG and anything else SHORT. The side selects the matching entry in
            // positionList.
            val positionSide = if (strategyDetail?.directionType == "NEUTRAL"){
                if(strategyDetail?.positionSide == 1) "LONG" else "SHORT"
            }else {
                if(strategyDetail?.directionType == "MORE")"LONG" //多
                else "SHORT"  //空
            }
            val detail = viewModel.positionList.value?.find { it.symbol == strategyDetail?.symbol && it.positionSide == positionSide }
            // Uses the open position's leverage if there is one, else the symbol's initial
            // leverage.
            val leverage = if (detail != null) detail.leverage else symbolList?.find { it.symbol ==strategyDetail?.symbol }?.initLeverage
            headBinding?.tvLeverage?.text = "${leverage?.toString()?.formatDecimal()}X"  //杠杆率
            // ratio of this strategy's position size to the whole position
            var orderAmountBD = BigDecimal("1")
            if (position.positionSize.isNotEmptyObject() && position.positionSize != null) {
                // A zero or missing total position size becomes 1 to avoid dividing by zero.
                // Example: strategy size 2 of total 8 gives 0.25, so an isolated margin of 400
                // shows as 100.
                val divisor = if (detail?.positionSize?.toDouble() == 0.0) BigDecimal.ONE else detail?.positionSize?.let { BigDecimal(it) } ?: BigDecimal.ONE
                // Divides to 20 decimal places with HALF_DOWN rounding. If this step is skipped,
                // the ratio stays 1 and the full isolated margin is shown.
                orderAmountBD = position.positionSize!!.divide(divisor, 20, BigDecimal.ROUND_HALF_DOWN)
            }
            val isolatedMarginBD = detail?.isolatedMargin?.let { BigDecimal(it).multiply(orderAmountBD) }
            val margin = if (isolatedMarginBD.toString().isNotEmptyString()) isolatedMarginBD.toString().scaleToPlainString(precisionValue).formatDecimal() else "--"
            // FULL position type and any other value each get their own label.
            headBinding?.tvMargin?.text = "$margin USDT(${getString(if(strategyDetail?.positionType == "FULL") R.string.loop_warehouse else R.string.position_mode)})"

            val marginFreeze = position.orderMarginFrozen?:BigDecimal.ZERO
            val marginFreezeStr = marginFreeze?.toPlainString()?.scaleToPlainString(precisionValue)?.formatDecimal() ?: "--"
            headBinding?.tvFrozenMargin?.text = "$marginFreezeStr USDT"

            // Contract size defaults to "1". Position amount is contracts times contract size,
            // e.g. 30 × 0.01 = 0.3 of the base coin.
            val contractSize = symbolList?.find { it.symbol == bean.symbol}?.contractSize?:"1"
            val positionAmount = position.positionSize?.multiply(BigDecimal(contractSize))
            val surplusAmount = symbolList?.find { it.symbol == strategyDetail?.symbol }?.baseCoinDisplayPrecision ?: 2
            // The unit is the part of the symbol before the first underscore, uppercased.
            headBinding?.tvPositionAmount?.text = "${(positionAmount ?: BigDecimal.ZERO)?.toPlainString()?.scaleToPlainString(surplusAmount)?.formatDecimal() ?: "--"} ${strategyDetail?.symbol?.split("_")?.get(0)?.uppercase()}"

            // Runs again for every position emission, so the previous order observer is removed
            // first.
            bottomOrderData?.removeObservers(this)
            viewModel.getOrderListActive(viewModel.baseSymbol).also { bottomOrderData = it }.observe(this,{buy->
                val bottomAmount = viewModel.markPriceList.value?.find { it.s == bean.symbol }?.p?.toPlainString()
                val symbolList = viewModel.symbolList.value
                val strategyDetail = viewModel.strategyDetail.value
                val symbolDetail = symbolList?.find { it.symbol ==strategyDetail?.symbol }
                val bottomPrecision = symbolDetail?.quoteCoinDisplayPrecision ?: 2
                val bottomContractSize = symbolList?.find { it.symbol == bean.symbol }?.contractSize
                val positionSideBottom = if (strategyDetail?.directionType == "NEUTRAL"){
                    if(strategyDetail?.positionSide == 1) "LONG" else "SHORT"
                }else {
                    if(strategyDetail?.directionType == "MORE")"LONG" //多
                    else "SHORT"  //空
                }
                val detailBottom = viewModel.positionList.value?.find { it.symbol == bean.symbol && it.positionSide == positionSideBottom }
                // Falls back to the position response's leverage when no matching position entry
                // exists.
                val bottomLeverage = if (detailBottom != null) detailBottom.leverage else position.leverage
                val bottomIsolateMargin = detailBottom?.isolatedMargin ?:"0"
                // Null sizes are passed as "0", missing leverage as 0 and missing isolated margin
                // as "0"; ProfitCalculator computes the estimate.
                val storedAmount = ProfitCalculator.estimateMarginAmount(
                    bottomContractSize,
                    bean.positionType,
                    bean.positionSize?.toPlainString() ?: "0",
                    position.buySize?.toPlainString() ?: "0",
                    position.sellSize?.toPlainString() ?: "0",
                    bottomAmount,
                    bottomLeverage ?: 0,
                    bottomIsolateMargin
                )
                // Rounded to the quote coin's display precision, default 2.
                val positionBottomAmountStr = storedAmount.scaleToPlainString(bottomPrecision).formatDecimal()
                headBinding?.tvEstimatedMargin?.text = "${positionBottomAmountStr} USDT"
            })
        })

    }
}
