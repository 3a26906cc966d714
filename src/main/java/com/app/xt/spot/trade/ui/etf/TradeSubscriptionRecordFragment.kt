/*
 * Shows a paged list of ETF buy-or-redeem records that can be filtered by market and time range,
 * with pull-to-refresh and load-more. Every trigger (first load, refresh, load more, the time
 * popup and the symbol popup) goes through getUserEntrust, which asks SpotEtfViewModel for a page.
 * The records observer then either replaces or appends rows, depending on the shared loadingMore
 * flag. The selected market lives on the view model, while the time bounds live here. The observer
 * is registered before the first request, so the first result is not missed.
 */
package com.app.xt.spot.trade.ui.etf

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.marketdata.MarketDataStore
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentTrabeSubscriptionRecordBinding
import com.app.xt.spot.trade.adapter.etf.TradeSubscriptionRecordAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.etf.SpotEtfViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/spot/etf/history-subscription")
/**
 * 历史申购记录
 */
class TradeSubscriptionRecordFragment :
    BaseFragment<FragmentTrabeSubscriptionRecordBinding>() {
    private var routeParam1: String? = null
    private var routeParam2: String? = null

    /**
     * Only the start and end values from the callback are used; each new choice reloads from the
     * first page.
     */
    private val otherFilterPopup: OrderOtherFilterPopup by lazy {
        OrderOtherFilterPopup(
            requireContext(),
            "ONLY_TIME"
        ) { filterType, otype, timeOrderId, start, end ->
            startTime = start
            endTime = end
            getUserEntrust(true)
        }
    }

    /**
     * 是否处于加载更多状态：为 true 时结果追加到列表，否则替换列表。
     */
    var loadingMore: Boolean = false

    /**
     * These stay null until the time popup sets them, and every request sends them as they are.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    private val mAdapter by lazy {
        TradeSubscriptionRecordAdapter(requireContext()).apply {
            setOnItemChildClickListener { adapter, view, position ->

            }
        }
    }

    private val etfViewModel by viewModel<SpotEtfViewModel>()


    override fun getViewModel() =
        etfViewModel


    override fun getLayoutRes(): Int = R.layout.fragment_trabe_subscription_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These read back the keys that newInstance writes; if there are no arguments, both stay
        // null.
        arguments?.let {
            routeParam1 = it.getString("param1")
            routeParam2 = it.getString("param2")
        }
    }

    override fun initData4() {
        mBinding.smartRefreshEntrust.setOnRefreshListener { onRefresh() }
        mBinding.smartRefreshEntrust.setOnLoadMoreListener { onLoadMore() }
        // Each new result either replaces the rows or appends to them, then both refresh states
        // are closed. After that, the empty layout or the list is shown, based on the adapter's
        // total row count rather than on this one page.
        etfViewModel.records.observe(this) {
            if (!loadingMore) {
                mBinding.smartRefreshEntrust.finishRefresh()
                mAdapter.setList(it.items)
            } else {
                mBinding.smartRefreshEntrust.finishLoadMore()
                mAdapter.addData(it.items)
            }
            mBinding.smartRefreshEntrust.closeHeaderOrFooter()
            mBinding.noDataLayout.setVisibleOrGone(mAdapter.data.isEmpty())
            mBinding.recyclerViewEntrust.setVisibleOrGone(mAdapter.data.isNotEmpty())
        }
        getUserEntrust(true)
    }


    private fun onRefresh() {
        getUserEntrust(true)
    }

    private fun onLoadMore() {
        // The flag has to be set before the request, so that the observer appends this page
        // instead of replacing the list.
        loadingMore = true
        getUserEntrust(false)
    }

    override fun initEvents() {
        mBinding.run {
            tvBatchCancel.setClickListenerWithDelay {
                otherFilterPopup.showPopupWindow()
            }
            allSymbol.setClickListenerWithDelay {
                // The first entry uses Int.MIN_VALUE as its marker for the "all" choice, while
                // real tickers carry 0 and an uppercase symbol.
                val list = arrayListOf<Pair<Int, String?>>(
                    Pair(
                        Int.MIN_VALUE,
                        getString(R.string.xt_all_cointype)
                    )
                )
                list.addAll(MarketDataStore.tickers.map {
                    Pair(
                        0,
                        it.s?.uppercase()
                    )
                })
                AllSymbolListSelectPopup(requireContext()) {
                    // Picking the marker entry clears the market to null, which the label then
                    // shows as the all-symbol text.
                    etfViewModel.selectedMarket =
                        if (it?.first == Int.MIN_VALUE) null else it?.second //选择的是 第二个值。
                    getUserEntrust(true)
                    allSymbol.text = etfViewModel.selectedMarket?.uppercase()
                        ?: getString(R.string.spot_all_symbol)
                }.updateList(list, etfViewModel.selectedMarket).apply {
                    setSearchHint(getString(R.string.xt_search_currency))
                }.showPopupWindow()
            }
        }
    }


    override fun initView3() {
        mBinding.run {
            recyclerViewEntrust.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewEntrust.adapter = mAdapter
        }
    }

    /**
     * A reload clears loadingMore, and it sends a null cursor so loading starts fresh. If the
     * adapter is empty, the cursor is also null. Otherwise the last row's id is the cursor; for
     * example, with 20 rows loaded, load more passes the id of row 20.
     */
    fun getUserEntrust(reload: Boolean) {
        if (reload) loadingMore = false
        etfViewModel.loadBuyOrRedeemList(
            etfViewModel.selectedMarket,
            if (mAdapter.itemCount == 0 || reload) null else mAdapter.data.last().id,
            0, startTime, endTime
        )
    }

    /**
     * The Bundle keys match the ones that onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            TradeSubscriptionRecordFragment().apply {
                val args = Bundle().apply {
                    putString("param1", routeParam1)
                    putString("param2", routeParam2)
                }
                arguments = args
            }
    }
}
