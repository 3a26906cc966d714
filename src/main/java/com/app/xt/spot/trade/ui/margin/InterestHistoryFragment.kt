/*
 * Shows a paged list of margin interest records that can be filtered by symbol and by date range.
 * Pull-to-refresh, load-more and every filter change set the shared page counter and then call
 * loadData. loadData reads page, startTime, endTime and the view model's currentSymbol at request
 * time, so these must be set before each call. Page 1 replaces the adapter's list, and later pages
 * append to it.
 */
package com.app.xt.spot.trade.ui.margin

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.adapter.margin.InterestListAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * description : 利息记录
 */
@Route(path = "/spot/margin/interest-history")
class InterestHistoryFragment : BaseFragment<FragmentEntrustLayoutBinding>() {
    private val tradeViewModel: SpotTradeViewModel by viewModel()
    private val adapter by lazy { InterestListAdapter() }

    /**
     * One-based, and 1 means the next result replaces the list instead of extending it.
     */
    private var page = 1
    /**
     * Null start and end times are passed to the request unchanged.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    private val otherFilterPopup: OrderOtherFilterPopup by lazy {
        // The callback keeps only the chosen start and end and restarts from page 1.
        OrderOtherFilterPopup(requireContext(), "ONLY_TIME") { _, _, _, start, end ->
            startTime = start
            endTime = end
            page = 1
            loadData()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_entrust_layout
    override fun getViewModel(): SpotTradeViewModel = tradeViewModel

    override fun initView3() {
        binding.apply {
            otherTv.text = getString(R.string.xt_date)
            hideCancelCb.setVisibleOrGone(false)

            recyclerViewEntrust.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewEntrust.adapter = adapter
        }
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // step back to the previous page after a failed load
        page = if (page == 1) 1 else page - 1
    }

    override fun initData4() {
        loadData()
    }

    override fun initListener() {
        binding.apply {
            smartRefreshEntrust.setOnRefreshListener {
                page = 1
                loadData()
            }
            smartRefreshEntrust.setOnLoadMoreListener {
                // The page advances before the request, so handleError or the empty check in
                // loadData must step it back.
                page++
                loadData()
            }

            allSymbol.setClickListenerWithDelay {
                val symbolList = tradeViewModel.buildMarketFilterList(requireContext(), "LEVER")
                val allSymbolSelectPopup = AllSymbolListSelectPopup(requireContext()) {
                    // A first value of -1 clears the symbol filter to null; otherwise the second
                    // value becomes the filter.
                    tradeViewModel.currentSymbol = (if (it?.first == -1) null else it?.second)
                    page = 1
                    loadData()
                    // Locale.ROOT keeps the uppercased label independent of the device locale, and
                    // a null symbol shows the all-symbols text.
                    allSymbol.text = tradeViewModel.currentSymbol?.uppercase(Locale.ROOT) ?: getString(R.string.spot_all_symbol)
                }.updateList(symbolList, tradeViewModel.currentSymbol)
                allSymbolSelectPopup.showPopupWindow()
            }
            otherTv.setClickListenerWithDelay {
                otherFilterPopup.showPopupWindow()
            }
        }
    }

    private fun loadData() {
        val data = tradeViewModel.getInterestList(
            page,
            tradeViewModel.currentSymbol,
            startTime,
            endTime
        )
        // The observer reads page when data arrives, not when the request was made.
        data.observe(this) { bean ->
            if (page == 1) {
                adapter.setList(bean.items)
            } else {
                adapter.addData(bean.items)
            }
            // This only rolls back when the whole list is empty: page 2 with 20 rows already shown
            // stays 2 even if the response is empty.
            if (adapter.itemCount == 0) page = if (page == 1) 1 else page - 1
            binding.apply {
                noDataLayout.setVisibleOrGone(adapter.data.isEmpty())
                recyclerViewEntrust.setVisibleOrGone(!adapter.data.isEmpty())
                // Both finish calls run, so whichever gesture started the load stops its
                // indicator.
                smartRefreshEntrust.finishRefresh()
                smartRefreshEntrust.finishLoadMore()
                // Load-more stays off while the list is empty, so only refresh or a filter change
                // can fetch again.
                smartRefreshEntrust.setEnableLoadMore(adapter.itemCount != 0)
            }
        }
    }
}
