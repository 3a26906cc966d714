/*
 * Shows a paged list of C2C loan entries from LoanViewModel, with pull-to-refresh and load-more
 * sharing one page counter. Refresh resets the counter to 1 and load-more raises it, then initData
 * asks c2cList(page) for that page. The observer replaces the list on page 1 and appends on later
 * pages. After an empty page or an error the counter steps back, so the next load-more asks for
 * the same page again.
 */
package com.app.xt.ui.act.loan

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.HttpResult
import app.util.Failure
import app.util.Success
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.adapter.FinancialManagementAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.LoanC2cListResp
import com.app.xt.databinding.ActivityFinancialManagementBinding
import com.app.xt.vm.LoanViewModel
import com.app.xt.we.PopupC2cLending
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xt.weight.popup.PopupLoanShare
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinancialManagementActivity : BaseVMActivity<ActivityFinancialManagementBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FinancialManagementActivity::class.java))
        }
    }

    private val loanViewModel: LoanViewModel by viewModel()
    /**
     * Page number, starting at 1, that is written by the refresh and load-more listeners, the
     * observer and handleError.
     */
    private var page = 1
    override fun getLayoutId2(): Int = R.layout.activity_financial_management
    override fun initView() {
        // Passes the screen title string into the layout's data binding.
        binding.setVariable(4, getString(R.string.financial_management))
        binding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        initRecyclerView()
    }

    override fun initData2() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Resetting to 1 makes the observer call setList, which clears rows from earlier
                // loads.
                page = 1
                initData()
            }
            setOnLoadMoreListener {
                // The counter is raised before the request, so it must be lowered again when that
                // page is empty or fails.
                page++
                initData()
            }
        }
    }


    private val mAdapter: FinancialManagementAdapter by lazy {
        FinancialManagementAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as LoanC2cListResp.DataBean
                when (view.id) {
                    R.id.ivShare -> {
                        PopupLoanShare(this@FinancialManagementActivity, this@FinancialManagementActivity, loanViewModel, item).showPopupWindow()
                    }

                    R.id.investment -> {
                        PopupC2cLending(this@FinancialManagementActivity, this@FinancialManagementActivity, loanViewModel, item).showPopupWindow()
                    }
                }

            }
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    override fun getViewModel(): LoanViewModel = loanViewModel
    override fun initData() {
        loanViewModel.run {
            // Each call observes the returned LiveData with this activity as the lifecycle owner.
            c2cList(page).observe(this@FinancialManagementActivity) {
                if (page == 1) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                // This checks the page just loaded. Page 1 stays 1; any later page steps back
                // one (page 3 becomes 2).
                if (it.isNullOrEmpty()) {
                    // Step back to the previous page when nothing was loaded
                    page = when (page == 1) {
                        true -> Success(1)
                        false -> Failure
                    }.let { data ->
                        when (data) {
                            is Success -> data.data
                            Failure -> page - 1
                        }
                    }
                    // The placeholder is shown only when the whole list is empty, such as an empty
                    // first page; an empty later page keeps the rows already loaded.
                    if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java) else loadService?.showSuccess()
                } else {
                    loadService?.showSuccess()
                }
                binding.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                    // An empty page turns load-more off; a refresh that returns rows turns it on
                    // again.
                    setEnableLoadMore(!it.isNullOrEmpty())
                }
            }
        }
    }

    fun initRecyclerView() {
        // The empty-list placeholder is shown until the first page arrives.
        loadService?.showCallback(NotListCallback::class.java)
        with(binding.recyclerView) {
            // Registers the list as the content that showSuccess reveals.
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(this@FinancialManagementActivity)
            adapter = mAdapter
            addItemDecoration(
                RecycleViewDivider(
                    this@FinancialManagementActivity,
                    LinearLayoutManager.HORIZONTAL,
                    2,
                    ContextCompat.getColor(this@FinancialManagementActivity, R.color.C_F7F7F7)
                )
            )
        }
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        // Base error handling runs first. After that the counter is lowered: a failure on page 3
        // leaves page at 2, so the next load-more asks for page 3 again. A failure on page 1
        // leaves it at 1.
        super.handleError(code, message, url, context)
        // A failed load-more goes back to the previous page
        page = when (page == 1) {
            true -> Success(1)
            false -> Failure
        }.let { data ->
            when (data) {
                is Success -> data.data
                Failure -> page - 1
            }
        }
    }
}
