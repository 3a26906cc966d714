/*
 * Shows the user's spot trade records as a paged list, filtered by symbol, direction and time
 * range. Every load goes through getUserEntrust, which asks the view model for trade history. It
 * then replaces or extends the adapter list depending on loadingMore, so each caller sets that
 * flag before calling it. Pull-to-refresh, both filter popups, the symbol picker and the view
 * model's order-trade live data all restart from the first page, while load-more passes the last
 * order id as a cursor. The private listener is added in onResume and removed in onPause.
 */
package com.app.xt.spot.trade.ui.order

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.adapter.TradeDealRecordAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.popup.PopupFeeHint
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.setClickListenerWithDelay

@Route(path = "/spot/deal-record")
class DealRecordFragment : BaseFragment<FragmentEntrustLayoutBinding>() {
    private val spotViewModel: SpotTradeViewModel by lazy {
        this.getViewModel(SpotTradeViewModel::class, null, null)
    }
    /**
     * Read from the key written by newInstance; when absent, initView3 leaves bizType as it was.
     */
    private val mType by lazy { arguments?.getString("mType") }
    /**
     * Chooses between replacing and appending results and decides which refresh indicator to stop;
     * handleError reads it too.
     */
    var loadingMore = false
    /**
     * These stay null until the filter popup reports values, and are then passed to every later
     * request, load-more pages included.
     */
    private var filterDirection: String? = null
    private var startTime: Long? = null
    private var endTime: Long? = null

    override fun getViewModel(): SpotTradeViewModel = spotViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_entrust_layout

    private val mAdapter by lazy {
        TradeDealRecordAdapter(R.layout.item_trade_deal_record).apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.title5) {
                    popup.showPopupWindow()
                }
            }
        }
    }

    private val otherFilterPopup by lazy {
        // The popup's second and third values are ignored here; any new filter restarts from the
        // first page.
        OrderOtherFilterPopup(requireContext(), "DEAL") { direction, _, _, start, end ->
            filterDirection = direction
            startTime = start
            endTime = end
            loadingMore = false
            getUserEntrust(true)
        }
    }
    private val popup by lazy {
        PopupFeeHint(requireContext())
    }

    private fun getUserEntrust(reload: Boolean) {
        // When paging, the id of the last loaded order is the cursor for the next page
        val date = if (mAdapter.itemCount == 0 || reload) null else {
            mAdapter.data.last().orderId
        }
        spotViewModel.getTradeHistory(
            spotViewModel.currentSymbol,
            date,
            spotViewModel.bizType,
            filterDirection,
            startTime,
            endTime,
            null
        ).observe(this) {
            // A first page replaces the rows and stops the refresh spinner; a later page appends
            // and stops the load-more footer.
            if (!loadingMore) {
                binding.smartRefreshEntrust.finishRefresh()
                mAdapter.setList(it.items)
            } else {
                binding.smartRefreshEntrust.finishLoadMore()
                mAdapter.addData(it.items)
            }
            // Visibility is judged on the whole list after the update, so an empty later page
            // keeps the existing rows shown.
            binding.noDataLayout.setVisibleOrGone(mAdapter.data.isEmpty())
            binding.recyclerViewEntrust.setVisibleOrGone(!mAdapter.data.isEmpty())
        }
    }

    private fun onPullRefresh(it: RefreshLayout) {
        loadingMore = false
        getUserEntrust(true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadingMore = true
        getUserEntrust(false)
    }

    override fun onPause() {
        super.onPause()
        spotViewModel.removePrivateListener()
        spotViewModel.refreshPrivateOrders()
    }

    override fun onResume() {
        super.onResume()
        spotViewModel.addPrivateListener()
        spotViewModel.subscribePrivateAccount()
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        if (url != null) {
            // Only failures whose url contains "trade" stop the indicators; other errors are not
            // handled here.
            if (url.contains("trade")) {
                if (!loadingMore) {
                    binding.smartRefreshEntrust.finishRefresh()
                } else {
                    binding.smartRefreshEntrust.finishLoadMore()
                }
                binding.smartRefreshEntrust.finishLoadMore()
            }
        }
    }

    override fun initData() {
        // Each emission reloads the list from the first page with the current filters.
        spotViewModel.getOrderTradeLive().observe(this) {
            loadingMore = false
            getUserEntrust(true)
        }
        binding.smartRefreshEntrust.run {
            setOnRefreshListener(::onPullRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }
        getUserEntrust(true)
    }

    override fun initEvents() {
        binding.allSymbol.setClickListenerWithDelay {
            val list = spotViewModel.buildMarketFilterList(requireContext(), spotViewModel.bizType)
            AllSymbolListSelectPopup(requireContext()) {
                // A null selection or a first value of -1 means all symbols and clears
                // currentSymbol; otherwise the second value becomes the symbol.
                spotViewModel.currentSymbol = if (it == null || it.first == -1) null else it.second
                loadingMore = false
                getUserEntrust(true)
                // The label shows the chosen symbol in upper case, or the all-symbols text when
                // none is set.
                binding.allSymbol.text =
                    spotViewModel.currentSymbol?.uppercase() ?: getString(R.string.spot_all_symbol)
            }.updateList(list, spotViewModel.currentSymbol).showPopupWindow()
        }
        binding.otherTv.setClickListenerWithDelay {
            otherFilterPopup.showPopupWindow()
        }
    }

    override fun initView3() {
        if (mType != null) {
            // bizType lives on the view model, so it applies to the history requests and to the
            // market filter list built in initEvents.
            spotViewModel.bizType = mType!!
        }

        binding.recyclerViewEntrust.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewEntrust.adapter = mAdapter
    }

    companion object Factory {
        /**
         * Stores the type under the same key that mType reads back.
         */
        fun newInstance(@OrderReq.BizType mType: String): DealRecordFragment {
            val fragment = DealRecordFragment()
            val arg = Bundle().apply {
                putString("mType", mType)
            }
            fragment.arguments = arg
            return fragment
        }
    }
}
