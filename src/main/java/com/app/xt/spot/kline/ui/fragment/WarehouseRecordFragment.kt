/*
 * Shows a paged list of rebalance records for the view model's current pair, with pull-to-refresh
 * and load-more. Refresh and load-more both set pageNo and call loadRecords, which replaces or
 * appends adapter items, then picks the empty or success view and closes the refresh spinners. A
 * failed request or an empty result moves pageNo back, so the next load-more asks for the same
 * page again.
 */
package com.app.xt.spot.kline.ui.fragment

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import com.app.xt.spot.R
import com.app.xt.spot.call.NotListCallback
import com.app.xt.spot.databinding.SpotFragmentWarehouseRecordLayoutBinding
import com.app.xt.spot.kline.ui.adapter.WareHouseRecordAdapter
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

class WarehouseRecordFragment : BaseFragment<SpotFragmentWarehouseRecordLayoutBinding>() {

    /**
     * One-based page requested by the next loadRecords; refresh resets it to 1 and load-more
     * increments it.
     */
    private var pageNo = 1
    /**
     * Scoped to the host activity, so the pair is shared with that activity; context must be a
     * BaseActivity or the cast throws.
     */
    private val kLineViewModel: SpotKLineViewModel by lazy {
        (context as BaseActivity).run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                SpotKLineViewModel::class.java
            )
        }
    }
    private val adapter: WareHouseRecordAdapter by lazy {
        WareHouseRecordAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.spot_fragment_warehouse_record_layout
    override fun initListener() {

    }

    override fun initData() {
        binding.apply {
            smartRefreshEntrust.apply {
                setOnRefreshListener(::onRefresh)
                setOnLoadMoreListener(::onLoadMore)
            }
            loadRecords()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        loadRecords()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo ++
        loadRecords()
    }

    /**
     * For example, a failed page 3 sets pageNo to 2, so the next load-more requests page 3 again;
     * a failed page 1 keeps pageNo at 1.
     */
    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // A failed load-more steps back to the previous page
        pageNo = when (val state = if (pageNo == 1) DataState(1) else EmptyState) {
            is DataState -> state.data
            EmptyState -> pageNo - 1
        }
    }

    override fun initView() {
        binding.apply {
            recyclerViewEntrust.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setLoadSuccessView(this)
                adapter = this@WarehouseRecordFragment.adapter
            }
        }
    }

    /**
     * Each call observes a fresh result for the current pair and pageNo, so pageNo must be set
     * before calling.
     */
    private fun loadRecords() {
        kLineViewModel.getRebalanceRecords(kLineViewModel.pair.value, pageNo).observe(this) {
            // Page 1 replaces the whole list, and any later page is appended to it.
            when (val listState = if (pageNo == 1) {
                adapter.setList(it.records)
                DataState(Unit)
            } else {
                EmptyState
            }) {
                is DataState -> listState.data
                EmptyState -> adapter.addData(it.records)
            }
            // If nothing is shown at all, step pageNo back as on error and show the no-list view.
            when (val emptyState = if (adapter.itemCount == 0) {
                pageNo = when (val state = if (pageNo == 1) DataState(1) else EmptyState) {
                    is DataState -> state.data
                    EmptyState -> pageNo - 1
                }
                DataState(getLoadService()?.showCallback(NotListCallback::class.java))
            } else {
                EmptyState
            }) {
                is DataState -> emptyState.data
                EmptyState -> getLoadService()?.showSuccess()
            }
            // Stops both spinners, since either gesture may have started this load, and turns off
            // load-more while the list is empty.
            binding.smartRefreshEntrust.apply {
                finishLoadMore()
                finishRefresh()
                setEnableLoadMore(adapter.itemCount != 0)
            }
        }
    }

    override fun getViewModel(): Nothing? = null

}
