/*
 * Shows a paged list of vote records for the id in the "accountId" extra, loaded through
 * CommonViewModel.getVoteRecord into VoteRecordAdapter inside a pull-to-refresh layout. pageNum is
 * the shared state: refresh sets it to 1, load-more raises it, handleError steps it back, and
 * getData uses it to choose between replacing and appending. initListeners starts the first load,
 * and with no id an empty-list view is shown and no request is made.
 */
package com.app.xt.ui.act

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.adapter.VoteRecordAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.ActivityVoteRecordBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoteRecordActivity : BaseVMActivity<ActivityVoteRecordBinding>() {
    /**
     * Null when the extra is absent, and each loading path checks for that before requesting.
     */
    private val configId by lazy { intent.getStringExtra("accountId") }
    /**
     * One-based index of the page last requested; after two load-mores it is 3.
     */
    private var pageNum = 1
    private val commonViewModel by viewModel<CommonViewModel>()
    private val mAdapter by lazy { VoteRecordAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_vote_record
    }

    override fun getViewModel(): CommonViewModel {
        return commonViewModel
    }

    override fun initView() {
        // data binding variable 4 holds the page title
        binding.setVariable(4, getString(R.string.record_vote))
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            setLoadSuccessView(it)
            it.adapter = mAdapter
        }
    }

    override fun initListeners() {
        getData()
    }

    override fun initEvents() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                pageNum = 1
                if (configId == null) {
                    // With no id nothing is requested, so the refresh indicator is closed after
                    // 2000 ms rather than by a response.
                    it.finishRefresh(2000)
                } else {
                    getData()
                }
            }
            setOnLoadMoreListener {
                // Raised before the request so getData asks for the next page, and handleError
                // lowers it again if that request fails.
                pageNum++
                if (configId == null) {
                    it.finishLoadMore(2000)
                } else {
                    getData()
                }
            }
        }
        binding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // A failed later page is requested again on the next load-more.
        if (pageNum > 1) {
            pageNum--
        }
        binding.refreshLayout.apply {
            // Both indicators are closed because the failed request may have come from either a
            // refresh or a load-more.
            finishRefresh()
            finishLoadMore()
        }
    }

    fun getData() {
        if (configId == null) {
            mAdapter.setList(null)
            loadService?.showCallback(NotListCallback::class.java)
            return
        }
        commonViewModel.getVoteRecord(configId!!, pageNum).observe(this) {
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
            // Page 1 replaces the list, so a refresh drops old rows, and later pages append; with
            // pageNum 2 the new items follow page 1's.
            if (pageNum == 1) {
                mAdapter.setList(it.items)
            } else {
                mAdapter.addData(it.items!!)
            }
            // Load-more stays enabled only while the list has rows; an empty first page shows the
            // empty view and stops paging.
            if (mAdapter.itemCount > 0) {
                loadService?.showSuccess()
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                loadService?.showCallback(NotListCallback::class.java)
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }
}
