/*
 * Shows a paged, pull-to-refresh list of interest entries for one borrowId that arrives through
 * the launching Intent. start puts the id in the Intent, initView2 reads it and sets up the list,
 * and initListeners starts the first load. Each load asks the view model for the assist price and
 * for one page of entries. The page either replaces the rows or is appended, depending on pageNo,
 * which refresh, load-more, error handling and the empty-list check all read and change.
 */
package com.app.xt.ui.act.loan

import app.util.setClickListenerWithDelay
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.IncomeListAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.ActivityOrderRecordBinding
import com.app.xt.vm.LoanViewModel
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult

class IncomeListActivity : BaseVMActivity<ActivityOrderRecordBinding>() {

    private val mViewModel: LoanViewModel by viewModel()
    override fun getViewModel(): LoanViewModel = mViewModel

    /**
     * Page to request next. At 1 the result replaces the list, and above 1 it is appended. A
     * failed load, or one that leaves the list empty, moves it back by one unless it is already 1.
     */
    var pageNo = 1
    val payMethods = arrayListOf<OtcPayMethodResp>()
    /**
     * Built on first use with whatever assist price the view model holds at that moment. Later
     * values reach it through the observer in initListeners and through each page load.
     */
    private val adapter by lazy {
        IncomeListAdapter(mViewModel.getAssistPrice().value).apply {
            setOnItemChildClickListener { adapter, view, position ->

            }
        }
    }

    private var borrowId: Int = 0

    fun onCreateHook() {}

    companion object {
        fun start(context: Context, borrowId: Int) {
            val intent = Intent(context, IncomeListActivity::class.java)
            // The key must match the one initView2 reads; if the extra is absent, borrowId falls
            // back to 0.
            intent.putExtra("borrowId", borrowId)
            context.startActivity(intent)
        }
    }

    override fun initView2() {
        borrowId = intent.getIntExtra("borrowId", 0)
        mBinding.setVariable(BR.TitleStr, getString(R.string.Properties_Interest_Receivable))
        mBinding.statusView.text=getString(R.string.Common_Interest)
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        initRecyclerView()
    }

    override fun initData2() {
        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                // Refresh restarts at page 1 so the next result replaces the list instead of being
                // appended to it.
                pageNo = 1
                loadData()
            }
            setOnLoadMoreListener {
                // Load-more advances the page before requesting it. handleError and the empty-list
                // check undo this step when the load fails or nothing is shown.
                pageNo++
                loadData()
            }
        }
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)

        // 加载失败时回退页码，第一页保持不变
        val pageState = if (pageNo == 1) DataState(1) else EmptyState
        // For example, a failed load of page 3 leaves pageNo at 2, so the next load-more asks for
        // page 3 again. At page 1 the DataState branch yields 1, so the value does not change.
        pageNo = when (pageState) {
            is DataState -> pageState.data
            EmptyState -> pageNo - 1
        }
    }

    /**
     * 加载数据入口
     */
    fun loadData() {
        // Both requests start together. The price is delivered to the observer registered in
        // initListeners, and the page to observeBorrowList.
        mViewModel.loadAssistPrice()
        observeBorrowList()
    }

    private fun initRecyclerView() {
        // The empty-list view stays up until a page reports rows.
        loadService?.showCallback(NotListCallback::class.java)
        mBinding.recyclerView.run {
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(this@IncomeListActivity)
            adapter = this@IncomeListActivity.adapter
            addItemDecoration(RecycleViewDivider(this@IncomeListActivity, 0, 2, ContextCompat.getColor(
                    this@IncomeListActivity, R.color.color_background)))
        }
    }

    override fun initListeners() {
        onCreateHook()
        // the rows already shown take the assist price once it arrives
        mViewModel.getAssistPrice().observe(this) { adapter.setAssistPrice(it); adapter.notifyDataSetChanged() }
        loadData()
    }

    /**
     * 订阅借款单列表
     */
    private fun observeBorrowList() {
        mViewModel.interestList(pageNo, borrowId).observe(this) {
            // 刷新
            val listState = if (pageNo == 1) {
                // Page 1 replaces every row, and the DataState branch below then does nothing.
                adapter.setList(it)
                DataState(Unit)
            } else EmptyState
            when (listState) {
                is DataState -> listState.data
                // 加载更多
                EmptyState -> adapter.addData(it)
            }
            // Reapplies the latest price so that appended rows use it as well.
            adapter.setAssistPrice(mViewModel.getAssistPrice().value)

            // 列表为空时显示空页面，否则显示内容
            val emptyState = if (adapter.itemCount == 0) {
                val pageState = if (pageNo == 1) DataState(1) else EmptyState
                pageNo = when (pageState) {
                    is DataState -> pageState.data
                    EmptyState -> pageNo - 1
                }
                DataState(loadService?.showCallback(NotListCallback::class.java))
            } else EmptyState
            when (emptyState) {
                is DataState -> emptyState.data
                EmptyState -> loadService?.showSuccess()
            }

            //刷新结果
            mBinding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                // Load-more is turned off while the list has no rows, so an empty screen only
                // offers pull-to-refresh.
                setEnableLoadMore(adapter.itemCount != 0)
            }

        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_order_record
    }
}
