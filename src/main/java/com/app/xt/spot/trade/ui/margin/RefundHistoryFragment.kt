/*
 * Shows a paged, pull-to-refresh list of margin repayment records, filtered by trading symbol and
 * by a date range. A refresh or any filter change resets pageIndex to 1 and calls getEntrust,
 * while load-more increments pageIndex first. getEntrust asks SpotTradeViewModel for that page and
 * observes the result: page 1 replaces the adapter contents and later pages are appended. The
 * symbol filter lives on the view model as currentSymbol, and the date bounds live in this
 * fragment.
 */
package com.app.xt.spot.trade.ui.margin

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.adapter.margin.ReLoanListAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.HttpResult
import app.util.setClickListenerWithDelay

@Route(path = "/spot/margin/refund-history")
class RefundHistoryFragment :
    BaseFragment<FragmentEntrustLayoutBinding>() {

    /**
     * Both stay null until the date popup supplies a range, and they are passed unchanged to
     * getRepayLoanList.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * A 1-based page number that is shared by the refresh, load-more, filter and error paths.
     */
    private var pageIndex = 1

    private val mAdapter by lazy {
        ReLoanListAdapter()
    }

    private val otherFilterPopup: OrderOtherFilterPopup by lazy {
        // Only the start and end values of the callback are kept; the page is reset so the new
        // range replaces the list instead of adding to it.
        OrderOtherFilterPopup(
            requireContext(), "ONLY_TIME"
        ) { curState, curState2, curState3, start, end ->
            startTime = start
            endTime = end
            pageIndex = 1
            getEntrust()
        }
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // Step back to the page that failed so it is requested again
        pageIndex = if (pageIndex == 1) 1 else pageIndex - 1
    }

    override fun initEvents() {
        binding.smartRefreshEntrust.setOnRefreshListener {
            pageIndex = 1
            getEntrust()
        }
        binding.smartRefreshEntrust.setOnLoadMoreListener {
            pageIndex += 1
            getEntrust()
        }
        binding.allSymbol.setClickListenerWithDelay {
            val list = tradeViewModel.buildMarketFilterList(requireContext(), "LEVER")
            val allListPopup = AllSymbolListSelectPopup(requireContext()) {
                // A first value of -1 marks the "all" entry, so the symbol filter is cleared and
                // the button falls back to the all-symbols label.
                tradeViewModel.currentSymbol = if (it?.first == -1) null else it?.second
                pageIndex = 1
                getEntrust()
                binding.allSymbol.text = tradeViewModel.currentSymbol?.uppercase()
                    ?: getString(R.string.spot_all_symbol)
            }
            allListPopup.updateList(list, tradeViewModel.currentSymbol)
                .showPopupWindow()
        }
        binding.otherTv.setClickListenerWithDelay {
            otherFilterPopup.showPopupWindow()
        }
    }

    override fun initView3() {
        binding.otherTv.text = getString(R.string.xt_date)
        binding.hideCancelCb.setVisibleOrGone(false)
        binding.recyclerViewEntrust.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    private fun getEntrust() {
        val result = tradeViewModel.getRepayLoanList(pageIndex, tradeViewModel.currentSymbol, startTime, endTime)
        result.observe(this) {
            // For example, refreshing after three pages have loaded drops the rows of pages 2 and
            // 3, because page 1 replaces rather than appends.
            if (pageIndex == 1) {
                mAdapter.setList(it.items)
            } else
                mAdapter.addData(it.items)
            if (mAdapter.itemCount == 0) {
                pageIndex = if (pageIndex == 1) 1 else pageIndex
            }
            binding.noDataLayout.setVisibleOrGone(mAdapter.data.isEmpty())
            binding.recyclerViewEntrust.setVisibleOrGone(mAdapter.data.isNotEmpty())
            binding.smartRefreshEntrust.run {
                finishRefresh()
                finishLoadMore()
                // Load-more stays disabled while the list is empty, so an empty first page cannot
                // trigger requests for page 2.
                isEnableLoadMore = mAdapter.itemCount != 0
            }
        }
    }

    private val tradeViewModel: SpotTradeViewModel by viewModel()

    override fun getViewModel(): SpotTradeViewModel {
        return tradeViewModel
    }

    override fun getLayoutRes(): Int = R.layout.fragment_entrust_layout

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun initData4() {

        // The first load requests page 1 using whatever symbol and date filters are currently set.
        getEntrust()

    }
}
