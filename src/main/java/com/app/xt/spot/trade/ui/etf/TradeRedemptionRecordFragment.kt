/*
 * Lists ETF redemption records in a pull-to-refresh list, filtered by a time range and a market
 * picked from popups. Every fetch goes through getUserEntrust, which asks the view model for a
 * page, and the results arrive through the records LiveData observed in initData. The loadingMore
 * flag, set before each fetch, tells that observer whether to replace the list or append to it, so
 * every path that starts a fresh load first resets it to false. startTime, endTime and the view
 * model's selectedMarket persist across fetches and are sent with each request.
 */
package com.app.xt.spot.trade.ui.etf

import android.os.Bundle
import app.util.setClickListenerWithDelay
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.spot.R
import com.app.xt.spot.data.SubscriptionRecordResp
import com.app.xt.spot.databinding.FragmentTrabeRedemptionRecordBinding
import com.app.xt.spot.trade.adapter.etf.TradeRedemptionRecordAdapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.etf.SpotEtfViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import app.marketdata.MarketDataStore
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * A simple [Fragment] subclass.
 * Use the [TradeRedemptionRecordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Route(path = "/spot/etf/history-redemption")
class TradeRedemptionRecordFragment : BaseFragment<FragmentTrabeRedemptionRecordBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Must be set before getUserEntrust is called, because the records observer reads it to choose
     * between replacing and appending.
     */
    private var loadingMore: Boolean = false
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Only the last two callback values, the start and end times, are kept, and the list then
     * reloads from the first page.
     */
    private val otherFilterPopup by
    lazy {OrderOtherFilterPopup(requireContext(), "ONLY_TIME") { _, _, _, sTime, eTime ->
        startTime = sTime
        endTime = eTime
        loadingMore = false
        getUserEntrust(true)
    }}


    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMore = false
        getUserEntrust(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMore = true
        getUserEntrust(false)
    }

    private val isLoadingMore: Boolean
        get() = loadingMore


    /**
     * The cursor is null for a first page, meaning a reload or an empty list, and is otherwise the
     * id of the last shown item; for example, loading more with 20 rows sends the 20th row's id.
     */
    private fun getUserEntrust(reload: Boolean) {
        etfViewModel.loadBuyOrRedeemList(
            etfViewModel.selectedMarket,
            if (mAdapter.itemCount == 0) null else if (reload) null else mAdapter.data.last().id,1,startTime,endTime)
    }

    private val mAdapter by lazy {
        TradeRedemptionRecordAdapter(requireContext()).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SubscriptionRecordResp.Item
            }
        }
    }

    private val etfViewModel: SpotEtfViewModel by lazy {
        getViewModel(SpotEtfViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun initData() {
        mBinding.smartRefreshEntrust.run {
            setOnRefreshListener {
                onRefresh(it)
            }
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
        etfViewModel.records.observe(this) {
            // A refresh or a filter change replaces the whole list, while a load-more appends the
            // new page below the current rows.
            if (isLoadingMore.not()) {
                mBinding.smartRefreshEntrust?.finishRefresh()
                mAdapter.setList(it.items)
            } else {
                mBinding.smartRefreshEntrust?.finishLoadMore()
                mAdapter.addData(it.items)
            }
            mBinding.smartRefreshEntrust?.closeHeaderOrFooter()
            // The empty placeholder and the list swap visibility based on what the adapter holds
            // after the update.
            mBinding.noDataLayout.setVisibleOrGone(mAdapter.data.isNullOrEmpty())
            mBinding.recyclerViewEntrust?.setVisibleOrGone(mAdapter.data.isNotEmpty())
        }
        // The first load uses no cursor and whatever filters are already set.
        getUserEntrust(true)
    }

    override fun initEvents() {
        mBinding.tvBatchCancel.setClickListenerWithDelay {
            otherFilterPopup.showPopupWindow()
        }

        mBinding.allSymbol.setClickListenerWithDelay {
            val data = mutableListOf<Pair<Int, String?>>()
            // The Int.MIN_VALUE entry stands for all markets and is checked in the selection
            // callback; the tickers follow with 0 and their symbols uppercased.
            data.add(Pair(Int.MIN_VALUE, getString(R.string.xt_all_cointype)))
            data += MarketDataStore.tickers.map {
                Pair(0, it.s?.uppercase())
            }
            val popup = AllSymbolListSelectPopup(requireContext()) {
                    // A first value of Int.MIN_VALUE clears the filter to null. Any other pick keeps its
                    // currency, which may itself be null.
                    etfViewModel.selectedMarket =
                        if (it?.first != Int.MIN_VALUE) it?.second
                        else null
                    loadingMore = false
                    getUserEntrust(true)
                    // Falls back to the all-symbol label when the filter was cleared.
                    mBinding.allSymbol.text =
                        etfViewModel.selectedMarket?.uppercase() ?: getString(R.string.spot_all_symbol)
                }.updateList(data, etfViewModel.selectedMarket)
            popup.setSearchHint(getString(R.string.xt_search_currency))
            popup.showPopupWindow()
        }
    }

    override fun getViewModel(): SpotEtfViewModel {
        return etfViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_trabe_redemption_record
    }


    override fun initView() {
        mBinding.recyclerViewEntrust.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = TradeRedemptionRecordFragment()
    }
}
