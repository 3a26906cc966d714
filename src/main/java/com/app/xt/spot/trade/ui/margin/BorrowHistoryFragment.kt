/*
 * Shows a paged list of margin loan records that can be filtered by symbol and by a time range.
 * Refresh, load-more, the symbol popup and the date popup each set the page and call loadData.
 * loadData asks SpotTradeViewModel for that page and then either replaces or appends the adapter's
 * rows. The page counter is shared state: load-more raises it, while empty results and errors
 * lower it again. The symbol filter lives in the view model's currentSymbol, and the time range
 * lives in startTime and endTime.
 */
package com.app.xt.spot.trade.ui.margin

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.adapter.margin.LoanListAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.HttpResult
import app.util.setClickListenerWithDelay

@Route(path = "/spot/margin/borrow-history")
class BorrowHistoryFragment : BaseFragment<FragmentEntrustLayoutBinding>() {
    /**
     * Null means no time bound is passed to the request; only the date popup sets these fields.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    private val adapter by lazy { LoanListAdapter() }
    private val tradeViewModel by viewModel<SpotTradeViewModel>()
    /**
     * The page number of the most recently requested page, starting at 1.
     */
    private var page = 1
    private val otherFilterPopup by lazy {
        // Only the last two callback values are used; a new range restarts from page 1 so the list
        // is replaced rather than appended.
        OrderOtherFilterPopup(requireContext(), "ONLY_TIME") { _, _, _, start, end ->
            startTime = start
            endTime = end
            page = 1
            loadData()
        }
    }


    override fun getLayoutRes(): Int = R.layout.fragment_entrust_layout

    override fun getViewModel() = tradeViewModel

    /**
     * The filter label is reused as a date picker, and the hide-cancelled checkbox is hidden.
     */
    override fun initView3() {
        mBinding.otherTv.text = getString(R.string.xt_date)
        mBinding.hideCancelCb.setVisibleOrGone(false)
        mBinding.recyclerViewEntrust.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerViewEntrust.adapter = adapter
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // A failed load-more falls back to the previous page
        if (page == 1) {
            page = 1
        } else {
            // For example, a failed load of page 3 sets the page back to 2, so the next load-more
            // asks for page 3 again.
            page--
        }
    }

    override fun initData4() {
        loadData()
    }

    override fun initListener() {
        mBinding.smartRefreshEntrust.apply {
            setOnRefreshListener {
                page = 1
                loadData()
            }
            setOnLoadMoreListener {
                // For example, after page 2 is shown, load-more requests page 3 and its rows are
                // appended.
                page++
                loadData()
            }
        }
        mBinding.allSymbol.setClickListenerWithDelay {
            val list = tradeViewModel.buildMarketFilterList(
                requireContext(),
                "LEVER"
            )
            AllSymbolListSelectPopup(requireContext()) {
                    // A first value of -1 clears the symbol filter.
                    tradeViewModel.currentSymbol = if (it != null && it.first != -1) it.second else null
                    page = 1
                    loadData()
                    // Read after the symbol is set so the label shows the new choice, or the
                    // all-symbols text when no symbol is set.
                    mBinding.allSymbol.text =
                        tradeViewModel.currentSymbol
                            ?.uppercase()
                            ?: getString(R.string.spot_all_symbol)
                }.updateList(
                list,
                tradeViewModel.currentSymbol
            ).showPopupWindow()
        }
        mBinding.otherTv.setClickListenerWithDelay {
            otherFilterPopup.showPopupWindow()
        }
    }


    /**
     * A result for page 1 replaces the adapter's rows, and a result for any later page appends to
     * them.
     */
    private fun loadData() {
        // Each call adds an observer tied to this fragment.
        val requestPage = page
        tradeViewModel.getLoadList(page, tradeViewModel.currentSymbol, startTime, endTime).observe(this) {
            // A result for a page other than the current one is stale and is dropped.
            if (requestPage != page) return@observe
            if (page == 1) {
                adapter.setList(it.items)
            } else {
                adapter.addData(it.items)
            }
            // An empty later page undoes the increment, so an empty page 4 leaves the page at 3,
            // and load-more is then switched off.
            if (it.items.isEmpty()) {
                page = if (page == 1) {
                    1
                } else {
                    page--;
                    page
                }
            }
            // Visibility depends on all rows in the adapter, not only on this page's rows.
            mBinding.noDataLayout.setVisibleOrGone(adapter.data.isEmpty())
            mBinding.recyclerViewEntrust.setVisibleOrGone(!adapter.data.isEmpty())
            mBinding.smartRefreshEntrust.finishLoadMore()
            mBinding.smartRefreshEntrust.finishRefresh()
            mBinding.smartRefreshEntrust.setEnableLoadMore(it.items.isNotEmpty())
        }

    }
}
