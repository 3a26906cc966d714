/*
 * Shows a grid strategy's completed history: a header of match statistics above a paged list of
 * past orders. Both come as LiveData from an activity-scoped FuturesGridOrderViewModel and are
 * keyed by its baseSymbol. initData4 starts both loads. The load-more listener sets isLoadMore, so
 * later pages are appended after the last loaded order. The header view is inflated and bound once
 * and attached to the adapter, so statistics are written into it in place.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.databinding.FragmentStrategyDetailsCompletedBinding
import com.app.xt.databinding.FuturesCompletedHeadviewBinding
import com.app.xt.ui.act.contract.grid.adapter.FuturesCompletedAdapter
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleToPlainString

class StrategyDetailsCompletedFragment : BaseFragment<FragmentStrategyDetailsCompletedBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance
     * and its baseSymbol, symbolList and strategyDetail.
     */
    private val gridViewModel: FuturesGridOrderViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            FuturesGridOrderViewModel::class.java
        )
    }
    /**
     * Starts false so the first load replaces the list; once the load-more listener sets it, each
     * later load appends.
     */
    private var isLoadMore = false
    /**
     * Inflated without a parent, since the adapter, not this fragment, places it in the list.
     */
    private val headView by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.futures_completed_headview, null)
    }
    private val headBinding by lazy {
        DataBindingUtil.bind<FuturesCompletedHeadviewBinding>(headView)
    }
    /**
     * The header is added inside the lazy initializer, so it is attached only once, on first
     * access.
     */
    private val adapter: FuturesCompletedAdapter by lazy {
        FuturesCompletedAdapter(gridViewModel).apply {
            addHeaderView(headView)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_strategy_details_completed

    override fun initData4() {
        loadStatistics()
        loadOrderList()
    }

    private fun loadOrderList() {
        // when loading more, continue after the last loaded order
        val data = gridViewModel.getOrderListHistory(
            gridViewModel.baseSymbol,
            if (adapter.data.isNotEmpty() && isLoadMore) adapter.data.last().orderId else null,
            if (adapter.data.isNotEmpty() && isLoadMore) adapter.data.last().positionBeginTime else null
        )
        // With isLoadMore set, a page whose items are null adds nothing, but the paging state
        // below is still updated.
        data.observe(this, {
            if (!isLoadMore) adapter.setList(it.items) else it.items?.let { pageItems ->
                adapter.addData(
                    pageItems
                )
            }
            // end the load and pass on whether another page follows
            mBinding.include.refreshLayout.finishLoadMore()
            // Load-more is switched off once the server reports no next page, which ends paging.
            mBinding.include.refreshLayout.setEnableLoadMore(it.hasNext)
            mBinding.include.noDataLayout.setVisibleOrGone(adapter.data.isEmpty())
        })
    }

    override fun initListener() {
        // Pull-to-refresh is disabled, so the only way to fetch more data is load-more paging.
        mBinding.include.refreshLayout.setEnableRefresh(false)
        mBinding.include.refreshLayout.setOnLoadMoreListener { isLoadMore = true; loadOrderList() }
    }

    override fun initView3() {
        mBinding.include.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.include.recyclerView.adapter = adapter
    }

    override fun getViewModel() = null

    @SuppressLint("SetTextI18n")
    private fun loadStatistics() {
        gridViewModel.getStatistics(gridViewModel.baseSymbol).observe(this) {
            headBinding?.tvMatchCount24h?.text = it.matchCount24h?.formatDecimal() ?: "0"
            headBinding?.tvTotalMatchCount?.text = it.totalMatchCount?.formatDecimal() ?: "0"
            // total match count divided by getPageIndex(), or by one when that is zero
            val averageMatchCount = it.totalMatchCount?.let { total ->
                BigDecimal(
                    total
                ).divide(
                    if (gridViewModel.pageIndex != 0) gridViewModel.pageIndex.toBigDecimal()
                    else BigDecimal.ONE,
                    0, RoundingMode.DOWN
                )
            }
            headBinding?.tvAverageMatchCount?.text =
                averageMatchCount?.toPlainString()?.formatDecimal() ?: "0"
            // Looks up the strategy's symbol in the loaded symbol list. It falls back to 2
            // decimals if the list is not loaded or has no match.
            val pricePrecision =
                gridViewModel.symbolList.value?.find { symbol ->
                    symbol.symbol == gridViewModel.strategyDetail.value?.symbol
                }?.pricePrecision ?: 2

            // A missing price is shown as zero, scaled to the symbol's price precision.
            headBinding?.tvFirstOrderAvgPrice?.text = ((it.firstOrderAvgPrice?.toPlainString() ?: BigDecimal.ZERO.toPlainString()).scaleToPlainString(
                pricePrecision
            )?.formatDecimal() ?: "0") + " USDT"

            headBinding?.tvFirstOrderPrice?.text = ((it.firstOrderPrice?.toPlainString() ?: BigDecimal.ZERO.toPlainString()).scaleToPlainString(
                pricePrecision
            )?.formatDecimal() ?: "0") + " USDT"

            // Profit uses the quote coin's display precision rather than the price precision, with
            // the same fallback of 2.
            val quotePrecision =
                gridViewModel.symbolList.value?.find { symbol ->
                    symbol.symbol == gridViewModel.strategyDetail.value?.symbol
                }?.quoteCoinDisplayPrecision ?: 2
            headBinding?.tvTotalMatchProfit?.text =
                ((it.totalMatchProfit?.toPlainString() ?: BigDecimal.ZERO.toPlainString()).scaleToPlainString(
                    quotePrecision
                )?.formatDecimal() ?: "0") + " USDT"
        }
    }
}
