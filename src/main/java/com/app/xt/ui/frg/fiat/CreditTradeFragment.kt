/*
 * Shows a paged list of credit orders, filtered by the optional type that create puts in the
 * arguments. Refresh, load-more and the row cancel button all set page and then call loadList,
 * which asks FiatCoinViewModel.loadOtcOrders for that page. Results reach onListLoaded through the
 * creditOrder observer registered in initData. On an empty list onListLoaded rolls the shared page
 * counter back, and handleError does the same after a failure.
 */
package com.app.xt.ui.frg.fiat

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.CreditTradeAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.CreditOrderResp
import com.app.xt.databinding.FrgCurrentEntrustBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.frg.BaseFragment
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditTradeFragment : BaseFragment<FrgCurrentEntrustBinding>() {

    private val type by lazy { arguments?.getString("type") }
    /**
     * One-based page number that loadList reads, so each caller sets it before loading.
     */
    private var page = 1
    private val viewModelOf by viewModel<FiatCoinViewModel>()
    private val adapter: CreditTradeAdapter by lazy {
        CreditTradeAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CreditOrderResp.Item
                when (view.id) {
                    // Each tap starts a status request and observes its result; every emission
                    // returns to page 1 and quietly reloads the list so it reflects the changed
                    // order.
                    R.id.tv_Cancel -> viewModelOf.getCreditOrderStatus(item.id.toString()).observe(this@CreditTradeFragment) {
                        page = 1
                        loadList(false)
                    }
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.frg_current_entrust
    override fun initView() {
        getLoadService()?.showCallback(NotListCallback::class.java)
        binding.rvData.run {
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CreditTradeFragment.adapter
        }
    }

    override fun initListener() {
        binding.srlHome.run {
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }
    }

    override fun initData() {
        viewModelOf.creditOrder.observe(this) {
            onListLoaded(it)
        }

        // Uses the default isShowDialog of true, so only this first load shows the dialog;
        // refresh, load-more and cancel pass false.
        loadList()
    }

    override fun provideViewModel(): FiatCoinViewModel = viewModelOf

    private fun onListLoaded(it: CreditOrderResp) {
        if (page == 1) adapter.setList(it.items) else it.items?.let { adapter.addData(it) }
        // Only a list with no rows at all takes this branch, so an empty later page appended to
        // existing rows leaves page where it is.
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
            setEnableLoadMore(adapter.itemCount != 0)
        }
    }

    private fun onRefresh() {
        page = 1
        loadList(false)
    }

    private fun onLoadMore() {
        page++
        loadList(false)
    }

    private fun loadList(isShowDialog: Boolean = true) {
        viewModelOf.loadOtcOrders(page, isShowDialog, type)
    }

    companion object {
        fun create(type: String?): CreditTradeFragment {
            val fragment = CreditTradeFragment()
            val bundle = Bundle().apply {
                // Without a type the bundle is still attached but has no "type" key, so the lazy
                // type is null and loadOtcOrders receives null.
                if (type != null)
                    putString("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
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
