/*
 * Shows the user's P2P orders as a paged list and opens OtcBuyOrderDetailActivity with the order
 * id when a row is tapped. Each load goes through loadList, which asks
 * FiatCoinViewModel.loadOrderList for the current page. initData only registers the otcOrder
 * observer; loads are started by onResume, refresh and load-more. onOrdersLoaded replaces the rows
 * for page 1 and appends them for later pages. handleError and an empty result roll the shared
 * page counter back.
 */
package com.app.xt.ui.frg.fiat

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.R
import com.app.xt.adapter.FiatTradeAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcOrderBean
import com.app.xt.databinding.FrgCurrentEntrustBinding
import com.app.xt.ui.act.fiat.OtcBuyOrderDetailActivity
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.frg.BaseFragment
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import app.util.startActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 交易
 */
@Route(path = "/otc/order/p2p-trading")
class FiatTradeFragment : BaseFragment<FrgCurrentEntrustBinding>() {

    private var page = 1
    private val viewModelOf by viewModel<FiatCoinViewModel>()

    private val adapter by lazy {
        FiatTradeAdapter(viewModelOf).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as OtcOrderBean.OrdersBean
                startActivityFromFragment(OtcBuyOrderDetailActivity::class) {
                    it.putExtra("orderId", item.id)
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.frg_current_entrust

    /**
     * Loading here rather than in initData fetches the first page again every time the fragment
     * resumes, including when the order detail screen closes.
     */
    override fun onResume() {
        super.onResume()
        // Resetting page here makes the reload replace the rows instead of appending them after
        // the last page reached.
        page = 1
        loadList()
    }

    override fun initView() {
        getLoadService()?.run {
            showCallback(NotListCallback::class.java)
        }
        binding.rvData.run {
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FiatTradeFragment.adapter
        }
    }

    override fun initListener() {
        binding.srlHome.run {
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }
    }

    override fun initData() {
        viewModelOf.otcOrder.observe(this) {
            onOrdersLoaded(it)
        }
    }

    override fun provideViewModel(): FiatCoinViewModel = viewModelOf

    private fun onOrdersLoaded(it: OtcOrderBean) {
        // Page 1 replaces the rows, so a refresh or resume drops previously appended pages; any
        // later page adds its rows to the end.
        if (page == 1) adapter.setList(it.orders) else adapter.addData(it.orders)

        // Only an entirely empty list counts here, so an empty later page appended to existing
        // rows leaves page advanced.
        if (adapter.itemCount == 0) {
            // Stay on the first page, otherwise step back to the previous one
            page = (if (page == 1) DataState(1) else EmptyState).run {
                when (this) {
                    is DataState -> data
                    EmptyState -> page - 1
                }
            }
            getLoadService()?.showCallback(NotListCallback::class.java)
        } else getLoadService()?.showSuccess()

        binding.srlHome.run {
            finishRefresh()
            finishLoadMore()
            // Load-more is switched off only when nothing is shown; with rows present it stays on
            // even after a short page.
            setEnableLoadMore(adapter.itemCount != 0)
        }
    }

    private fun onLoadMore() {
        // Advanced before the request; if the request fails, handleError steps it back.
        page++
        loadList()
    }

    private fun onRefresh() {
        page = 1
        loadList()
    }

    private fun loadList() {
        viewModelOf.loadOrderList(page)
    }

    override fun handleError(code: String?, error: HttpResult?, message: String?, context: Context?) {
        super.handleError(code, error, message, context)
        // Stay on the first page, otherwise step back to the previous one
        page = (if (page == 1) DataState(1) else EmptyState).run {
            when (this) {
                is DataState -> data
                EmptyState -> page - 1
            }
        }
    }

}
