package com.app.xt.spot.trade.ui.trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.spot.R
import com.app.xt.spot.data.Depth
import com.app.xt.spot.data.ProductInfoResp
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.quote.ui.SpotTabQuoteFragment
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import app.system.HostLineListener
import app.system.HostLineServiceProxy
import kotlinx.coroutines.CoroutineScope
import quote.QuoteListener
import rate.RateUtils
import app.util.DataState
import app.util.EmptyState
import util.formatDecimal
import util.formatPlain
import util.truncateToScale
import java.math.BigDecimal

class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope {

    lateinit var orderType: String
    lateinit var baseCoin: String
    lateinit var onSymbolSelected: QuoteListener

    private val mTradeViewModel by viewModels<SpotTradeViewModel>()
    private val miniKlineViewModel by viewModels<SpotMiniKlineVM>()
    private val sellAdapter by lazy { SpotInfoAdapter() }
    private val buyAdapter by lazy { SpotInfoAdapter() }
    private val leverPopup by lazy { PopupLeverAccount(requireContext()) }

    companion object Factory {
        fun newInstance(@OrderReq.BizType mType: String): SpotTradeFragment {
            val fragmentThird = SpotTradeFragment()
            val data = Bundle()
            data.putString("mType", mType)
            fragmentThird.arguments = data
            return fragmentThird
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        setupKlineView()
        mTradeViewModel.refreshData(false)
        mTradeViewModel.getSymbolData().observe(this, ::applySymbol)
        observeTickerChanges()

        mTradeViewModel.getRiskRate().observe(this) { rate: String? ->
            if (rate == null) return@observe
            var riskRate = try {
                // Rates of 2.0 or more, and rates that fail to parse, show the no-risk text
                // instead of a percentage.
                if (rate.toDouble() >= 2.0) {
                    getString(R.string.no_risk)
                } else {
                    formatDecimal(RateUtils.toPercent(BigDecimal(rate), 2)) + "%"
                }
            } catch (e: Exception) {
                getString(R.string.no_risk)
            }
            // A rate that rounds to zero at two decimals shows as "--" rather than "0.00%".
            if (riskRate == "0.00%") {
                riskRate = "--"
            }
            mBinding.tvLeverRiskRate.text = riskRate
            // The popup copy is only pushed while it is visible.
            if (leverPopup.isShowing) {
                leverPopup.updateRiskRate(riskRate)
            }
        }

        mTradeViewModel.getUserKeyData().observe(this) { userKey ->
            if (mTradeViewModel.isMarginConnected()) {
                mTradeViewModel.setReady(true)
                mTradeViewModel.saveUserKey(mTradeViewModel.getSymbolData().value?.symbol, userKey)
            } else {
                mTradeViewModel.fetchUserKey(userKey)
            }
        }

        mTradeViewModel.getLeverAccount().observe(this) {
            try {
                // Only the exact string "0" on both sides counts as no loan. A value like "0.00"
                // falls through to the ready check.
                if (it.buyCoin.hasLoanAmount == "0" && it.sellCoin.hasLoanAmount == "0") {
                    mBinding.tvLeverRiskRate.text = "--"
                } else if (!mTradeViewModel.isReady()) {
                    mTradeViewModel.setReady(true)
                    mTradeViewModel.getUserKey()
                }

                mBinding.tvLeverRiskPrice.text =
                    "${formatDecimal(it.liquidationPrice)}  ${it.buyCoin.coinName.uppercase()}"
                updateAvailableAmount()
            } catch (e: Exception) {
            }
        }

        mTradeViewModel.getOpenOrderList().observe(this) { list: List<OpenOrderResp>? ->
            if (list != null) {
                mBinding.tvTab1.text =
                    getString(R.string.deal_entrust_news_value, list.size.toString())
                // Both depth lists are redrawn whenever the open-order list changes.
                sellAdapter.notifyDataSetChanged()
                buyAdapter.notifyDataSetChanged()
            }
        }

        // Re-emit the current depth so it is processed again
        mTradeViewModel.getDepthRefresh().observe(this) {
            // Setting the same Depth again makes the observer below rerun dealDepth with the
            // current row counts and bias.
            if (mTradeViewModel.getDepthData().value != null) {
                mTradeViewModel.getDepthData().value?.let { mTradeViewModel.getDepthData().setValue(it) }
            }
        }

        mTradeViewModel.getDepthData().observe(this) {
            mTradeViewModel.dealDepth(
                it,
                sellAdapter.getShowNum(),
                buyAdapter.getShowNum(),
                mTradeViewModel.getBias().value ?: "0.01"
            )
        }

        mTradeViewModel.getDepthResult().observe(this) { depth: Depth? ->
            if (depth != null) {
                sellAdapter.setDepthData(depth.listSell, depth.buyNum, depth.sellNum)
                buyAdapter.setDepthData(depth.listBuy, depth.buyNum, depth.sellNum)
            }
        }

        // A socket order event only triggers a fresh open-order request. Its payload is not
        // applied directly.
        mTradeViewModel.getOrderSocket().observe(this) {
            mTradeViewModel.getOpenOrders(
                mTradeViewModel.getSymbolData().value?.symbol,
                mTradeViewModel.getBizType()
            )
        }

        mTradeViewModel.getBalanceSocket().observe(this) {
            // The balance is recomputed against the price currently entered in the form.
            mTradeViewModel.updateBalance(it, mBinding.amountPrice.value)
            refreshBalanceView()
        }

        mTradeViewModel.getProductInfo().observe(this) { info: ProductInfoResp? ->
            if (info != null) {
                mBinding.tvManageFee.text = getString(
                    R.string.manager_num,
                    formatPlain(RateUtils.toPercentValue(info.feeMangeExpect.toDouble())) + "%"
                )
            }
        }

        mTradeViewModel.getNetWorth().observe(this) {
            mBinding.tvNetWorth.text = it
        }

        // Only configuration changes trigger a reconnect. Host change and switch events are
        // ignored.
        HostLineServiceProxy().let {
            it.addListener(object : HostLineListener {
                override fun onHostChanged(newHost: String) {
                }

                override fun onConfigurationChanged(newConfiguration: HostLineConfiguration) {
                    reconnect()
                }

                override fun onHostSwitched(newHost: String) {
                }
            })
        }
        // onSymbolSelected is lateinit, so it must be assigned before initData runs.
        SpotTabQuoteFragment.addQuoteListener(onSymbolSelected)

        mTradeViewModel.getTicker().observe(this) {
            try {
                updateTicker(it)
            } catch (e: Exception) {
            }
        }

        mTradeViewModel.getSpotCoinAmount().observe(this) {
            updateAvailableAmount()
        }
        mTradeViewModel.getMarginCoinAmount().observe(this) {
            updateAvailableAmount()
        }

        // No index clears the total; otherwise the target amount is recalculated and shown
        mTradeViewModel.getSliderIndex().observe(this) { index: Int? ->
            val state = if (index == null) {
                mBinding.tvNumberValue.text = "0"
                DataState(Unit)
            } else {
                EmptyState
            }
            when (state) {
                is DataState -> state.data
                EmptyState -> {
                    mTradeViewModel.updateTargetNumber()
                    val targetNumber = mTradeViewModel.getTargetNumber()
                    if (targetNumber != null) {
                        mBinding.amountNum.value = targetNumber
                        // BigDecimal != uses equals, so scale counts: 0 skips the total, but 0.00
                        // does not.
                        if (targetNumber != BigDecimal.ZERO) {
                            // Amount 2 × price 1.5 = 3.0, truncated to the quote scale and shown
                            // with the uppercased quote currency, e.g. "3.0 USDT".
                            mBinding.tvNumberValue.text = formatDecimal(
                                truncateToScale(
                                    targetNumber.times(mBinding.amountPrice.value).toPlainString(),
                                    mTradeViewModel.getQuoteScale()
                                )
                            ) + " " + mTradeViewModel.getSymbolData().value?.quoteCurrency?.uppercase()
                        }
                    }
                }
            }
            mBinding.tradeSubmit.updateState()
        }

        mTradeViewModel.getOrderRefresh().observe(this) {
            if (it) {
                // Only true triggers a refetch. The DataState/EmptyState values built here are
                // discarded.
                mTradeViewModel.getOpenOrders(
                    mTradeViewModel.getSymbolData().value?.symbol,
                    mTradeViewModel.getBizType()
                )
                DataState(Unit)
            } else {
                EmptyState
            }
        }

        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setOnRefreshListener {
            mTradeViewModel.refreshData(false)
        }
        refreshLayout.setEnableLoadMore(false)

        mTradeViewModel.getRiskTips().observe(this) { item: TradeRiskWaringItem? ->
            val state = if (item == null) {
                mBinding.ivWarning.visibility = View.GONE
                mBinding.viewRisk.llRisk.visibility = View.GONE
                DataState(Unit)
            } else {
                EmptyState
            }
            when (state) {
                is DataState -> state.data
                EmptyState -> {
                    // Type 1 shows only the icon, 2 only the risk layout, and 3 both. Any other
                    // type leaves visibility unchanged.
                    when (item?.tipsType) {
                        1 -> {
                            showWarningIcon(item)
                            mBinding.viewRisk.llRisk.visibility = View.GONE
                        }
                        2 -> {
                            mBinding.ivWarning.visibility = View.GONE
                            showRiskLayout(item)
                        }
                        3 -> {
                            showWarningIcon(item)
                            showRiskLayout(item)
                        }
                    }
                }
            }
        }
    }

}
