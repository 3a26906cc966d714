/*
 * Shows a paged list of orders for one borrow id, with pull-to-refresh and load-more. Each refresh
 * asks the view model to reload the assist price, then observes one page of orders for the current
 * page number. Page 1 replaces the adapter's list and later pages are appended. pageNo is shared
 * state: load-more raises it before the request, and an empty page or an error steps it back so
 * the next load-more asks for the same page again.
 */
package com.app.xt.ui.act.loan

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.LoanOrderRecordAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.ActivityOrderRecordBinding
import com.app.xt.vm.LoanViewModel
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderRecordActivity : BaseVMActivity<ActivityOrderRecordBinding>() {

    /**
     * Read from the "borrowId" extra in initView2, and stays 0 when that extra is absent.
     */
    private var borrowId = 0
    private var pageNo: Int = 1
    private val payMethods = arrayListOf<OtcPayMethodResp>()
    private val loanViewModel: LoanViewModel by viewModel()
    /**
     * Lazy, so it is built on first use in setupRecyclerView with the assist price the view model
     * holds then; later loads pass fresh values through updateAssistPrice.
     */
    private val adapter: LoanOrderRecordAdapter by lazy {
        LoanOrderRecordAdapter(loanViewModel.getAssistPrice().value).apply {
            setOnItemChildClickListener { _, _, _ ->
            }
        }
    }

    override fun initView2() {

        borrowId = intent.getIntExtra("borrowId", 0)

        mBinding.setVariable(BR.title, getString(R.string.repayment_history))
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay { finish() }

        setupRecyclerView()
    }

    override fun initListeners() {

        onPrepare()

        // The first load runs with pageNo 1, so it replaces the adapter's list.
        refreshData()
    }

    override fun initData2() {
        mBinding.refreshLayout.setOnRefreshListener { pageNo = 1;refreshData() }
        // For example, on page 2 a load-more sets pageNo to 3 before the request; if page 3 fails
        // or comes back empty, pageNo returns to 2.
        mBinding.refreshLayout.setOnLoadMoreListener { pageNo++;refreshData() }
    }

    override fun getViewModel(): LoanViewModel {
        return loanViewModel
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)

        // Page 1 is never stepped below 1.
        if (pageNo == 1) {
            pageNo = 1
        } else {
            pageNo--
        }
    }

    override fun getLayoutId2() = R.layout.activity_order_record

    private fun onPrepare() {}

    private fun setupRecyclerView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            RecycleViewDivider(this, 0, 2, ContextCompat.getColor(this, 2131099771))
        )
    }

    private fun refreshData() {
        loanViewModel.loadAssistPrice()
        loadBorrowList()
    }

    private fun loadBorrowList() {

        // Each call adds a new observer tied to this activity's lifecycle.
        loanViewModel.orderList(pageNo, borrowId = borrowId).observe(this) {
            if (pageNo == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }

            // Runs after setList or addData, so the rows just added also get the latest assist
            // price.
            adapter.updateAssistPrice(loanViewModel.getAssistPrice().value)

            // Empty result: step the page back; empty list: show the empty state
            if (it.isNullOrEmpty()) {
                if (pageNo == 1) {
                    pageNo = 1
                } else {
                    pageNo--
                }
            }
            // Uses the adapter's total rather than this page, so an empty later page keeps earlier
            // rows on screen.
            if (adapter.itemCount == 0) {
                loadService?.showCallback(NotListCallback::class.java)
            } else {
                loadService?.showSuccess()
            }

            // Both finish calls run whichever gesture started the load.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            // Passes true only when this result has at least one item.
            mBinding.refreshLayout.setEnableLoadMore(!it.isNullOrEmpty())
        }
    }

    companion object {
        /**
         * Passes borrowId under the same key that initView2 reads.
         */
        fun start(context: Context, borrowId: Int) {
            val starter = Intent(context, OrderRecordActivity::class.java)
            starter.putExtra("borrowId", borrowId)
            context.startActivity(starter)
        }
    }

}
