/*
 * Shows a paged list of historical spot orders, loaded through SpotTradeViewModel and filtered by
 * market symbol, popup filters and a hide-cancelled checkbox. Every filter change, pull-to-refresh
 * or order-trade event sets loadingMore to false and calls loadEntrusts(true), which replaces the
 * list. Load-more sets loadingMore to true and appends results paged from the last loaded order.
 * The loadingMore flag is shared between the result observer and handleError, which both use it to
 * pick which refresh indicator to stop.
 */
package com.app.xt.spot.trade.ui.order

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.adapter.TradeHistoryEntrustAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.HttpResult

class TradeHistoryEntrustFragment : BaseFragment<FragmentEntrustLayoutBinding>() {

    companion object {
        /**
         * Stores the biz type under "mType"; initView3 copies it into spotViewModel.bizType, so a
         * fragment built without this method keeps the view model's existing biz type.
         */
        fun newInstance(@OrderReq.BizType mType: String): TradeHistoryEntrustFragment {
            val f = TradeHistoryEntrustFragment()
            val data = Bundle()
            data.putString("mType", mType)
            f.arguments = data
            return f
        }
    }

    /**
     * Null when no arguments were set, in which case initView3 leaves bizType untouched.
     */
    private val type: String? by lazy { arguments?.getString("mType") }

    private val adapter by lazy {
        TradeHistoryEntrustAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val openItem = adapter.getItem(position) as OpenOrderResp
                TradeOrderDetailActivity.start(requireContext(), openItem, spotViewModel.bizType)
            }
        }
    }

    /**
     * True only between a load-more gesture and the next reset; the observer uses it to choose
     * between replacing and appending the list.
     */
    var loadingMore = false

    private val spotViewModel: SpotTradeViewModel by lazy {
        this.getViewModel(SpotTradeViewModel::class, null, null)
    }
    override fun getViewModel(): SpotTradeViewModel = spotViewModel

    private var filterSymbol: String? = null
    private var filterStartTime: Long? = null
    private var filterEndTime: Long? = null
    private var filterSide: String? = null
    private var filterStatus: String? = null
    private var hideCancelled = false

    private val otherFilterPopup by lazy {
        // The "HISTORY" popup hands back all five filters at once; they overwrite the previous
        // values and the list reloads from the first page.
        OrderOtherFilterPopup(requireContext(), "HISTORY") { symbol, side, status, startTime, endTime ->
            filterSymbol = symbol
            filterSide = side
            filterStatus = status
            filterStartTime = startTime
            filterEndTime = endTime
            loadingMore = false
            loadEntrusts(true)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_entrust_layout

    override fun handleError(
        errorCode: String?,
        result: HttpResult?,
        url: String?,
        context: Context?
    ) {
        // Only failures of the history order request end the refresh state here
        if (url == null || !url.contains("history-order")) {
            return
        }
        // Picks the indicator to stop the same way the success path does, so a failed request does
        // not leave the spinner running.
        if (!loadingMore) {
            binding.smartRefreshEntrust.finishRefresh()
        } else {
            binding.smartRefreshEntrust.finishLoadMore()
        }
        binding.smartRefreshEntrust.finishLoadMore()
    }

    override fun initView3() {
        type?.let {
            spotViewModel.bizType = it
        }
        binding.hideCancelCb.setVisibleOrGone(true)
        binding.recyclerViewEntrust.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TradeHistoryEntrustFragment.adapter
        }
    }

    override fun initListener() {
        binding.hideCancelCb.setOnCheckedChangeListener { _, isChecked ->
            hideCancelled = isChecked
            loadingMore = false
            loadEntrusts(true)
        }
        binding.allSymbol.setClickListenerWithDelay {
            val symbols = spotViewModel.buildMarketFilterList(requireContext(), spotViewModel.bizType)
            AllSymbolListSelectPopup(requireContext()) { item ->
                spotViewModel.currentSymbol = if (item == null || item.first == -1) null else item.second
                loadingMore = false
                loadEntrusts(true)
                // Shows the chosen symbol in upper case, or the all-symbols label when the filter
                // is cleared.
                binding.allSymbol.text = spotViewModel.currentSymbol?.uppercase() ?: getString(R.string.spot_all_symbol)
            }.updateList(symbols, spotViewModel.currentSymbol)
                .showPopupWindow()
        }
        binding.otherTv.setClickListenerWithDelay {
            otherFilterPopup.showPopupWindow()
        }
    }

    private fun loadEntrusts(isRefresh: Boolean) {
        // With 20 orders shown and a load-more, the cursor is the 20th order's orderId; a refresh
        // or an empty adapter sends null and starts from the first page.
        spotViewModel.getHistoryTradeEntrust(
            spotViewModel.currentSymbol,
            // When loading more, page from the last loaded order
            if (adapter.itemCount != 0 && !isRefresh) adapter.data.last().orderId else null,
            spotViewModel.bizType,
            filterSymbol,
            filterSide,
            filterStartTime,
            filterEndTime,
            filterStatus,
            hideCancelled
        ).observe(this) {
            // Branches on loadingMore rather than isRefresh, so that flag must be set before each
            // call.
            if (!loadingMore) {
                binding.smartRefreshEntrust.finishRefresh()
                adapter.setList(it.items)
            } else {
                binding.smartRefreshEntrust.finishLoadMore()
                adapter.addData(it.items)
            }
            // The empty view and the list are toggled from the adapter's contents after each
            // response, not from the response alone.
            binding.noDataLayout.setVisibleOrGone(adapter.data.isEmpty())
            binding.recyclerViewEntrust.setVisibleOrGone(adapter.data.isNotEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Private account updates are only listened to while the fragment is resumed.
        spotViewModel.addPrivateListener()
        spotViewModel.subscribePrivateAccount()
    }

    override fun onPause() {
        super.onPause()
        spotViewModel.removePrivateListener()
        // On pause the listener is removed and private orders are refreshed.
        spotViewModel.refreshPrivateOrders()
    }

    override fun initData4() {
        // A new order-trade event reloads the history from the first page.
        spotViewModel.getOrderTradeLive().observe(this) {
            loadingMore = false
            loadEntrusts(true)
        }
        val smartRefreshEntrust = binding.smartRefreshEntrust
        smartRefreshEntrust.setOnRefreshListener {
            loadingMore = false
            loadEntrusts(true)
        }
        smartRefreshEntrust.setOnLoadMoreListener {
            loadingMore = true
            loadEntrusts(false)
        }
        // Initial load after the listeners are attached.
        loadEntrusts(true)
    }

}
