/*
 * Shows a paged, filterable list of pledge loan borrow records and the actions a user can take on
 * each record. The activity keeps one page counter and three filter lists, and loadBorrowList
 * reads all of them on every request. Pull-to-refresh, a confirmed filter, a successful popup
 * action and a payment-success bus event each set page to 1 and reload. Load-more raises the page
 * instead, and that result is appended to the list. Tapping a row or one of its buttons first
 * fetches the borrow detail, then opens the detail screen or the adjust, repay or fill-up popup.
 */
package com.app.xt.ui.act.loan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.lang.registerInBus
import app.util.HttpResult
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.LoanRecordAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.ActivityInvestmentRecordBinding
import com.app.xt.vm.LoanViewModel
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xt.weight.popup.PopupFillUpAmount
import com.app.xt.weight.popup.PopupInvesmetRecordSelect
import com.app.xt.weight.popup.PopupPrepayment
import com.app.xt.we.PopupAdjustPledgeRate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 质押贷款记录
 */
class LoanRecordActivity : BaseVMActivity<ActivityInvestmentRecordBinding>() {
    /**
     * Page number sent with the next list request; 1 means the adapter's contents are replaced
     * rather than appended to.
     */
    private var page = 1
    /**
     * Label handed to the repayment popup, chosen from the tapped record's status; being a field,
     * it keeps its last value between clicks.
     */
    private var statusText: String? = null
    private val payMethods = arrayListOf<OtcPayMethodResp>()

    /**
     * The three filter lists are passed as-is to the select popup and to every list request, so
     * they are always changed in place and never reassigned.
     */
    private var statusFilter = ArrayList<Int>()
    private var coinTypeFilter = ArrayList<String>()

    private var dayFilter = ArrayList<Int>()
    private val loanViewModel: LoanViewModel by viewModel()

    private val adapter by lazy {
        LoanRecordAdapter().apply {
            //列表子Item点击
            setOnItemChildClickListener { adapter, view, position ->
                val currentIt = adapter.getItem(position) as LoanBorrowListResp.DataBean
                // Row view that shows the pledge rate, rewritten from the fresh detail before any
                // popup opens so the list matches the server.
                val mTvPledgeRateTxt = adapter.getViewByPosition(position, R.id.mTvPledgeRateTxt) as TextView
                if (view.id == R.id.mTvAdjustTxt) {
                    // The popup is built inside the observer, so it only appears once borrowDetail
                    // delivers the record.
                    loanViewModel.borrowDetail(currentIt.borrowId!!).observe(this@LoanRecordActivity) {
                        mTvPledgeRateTxt.text = "${it.coinType}-${it.pledgeCoinType}   ${it.pledgeRate?.scaleToPlainString(2)}%"
                        // After a successful adjustment the list reloads from page 1 so the
                        // changed rate and status appear.
                        PopupAdjustPledgeRate(this@LoanRecordActivity, this@LoanRecordActivity, loanViewModel, it).setClickListener(object : PopupAdjustPledgeRate.PaymentSuccessListener {
                            override fun onSuccess() {
                                page = 1
                                refresh()
                            }
                        }).showPopupWindow()
                    }
                }
                if (view.id == R.id.mTvRePaymentTxt) {
                    // Status 2 and 3 both get the repaying label and 1 gets the arrears label; any
                    // other status leaves statusText as an earlier click set it.
                    if (currentIt.status == 2) {
                        statusText = getString(R.string.text_status_repaying)
                    } else if (currentIt.status == 3) {
                        statusText = getString(R.string.text_status_repaying)
                    }else if (currentIt.status == 1) {
                        statusText = getString(R.string.text_status_arrears)
                    }
                    loanViewModel.borrowDetail(currentIt.borrowId!!).observe(this@LoanRecordActivity) {
                        mTvPledgeRateTxt.text = "${it.coinType}-${it.pledgeCoinType}   ${it.pledgeRate?.scaleToPlainString(2)}%"
                        PopupPrepayment(this@LoanRecordActivity, this@LoanRecordActivity, loanViewModel, statusText!!, it).setOnItemClickListener(object : PopupPrepayment.OnItemClickListener {
                            override fun onItemClick() {
                                // The list restarts from page 1, with or without a filter.
                                page = 1
                                refresh()
                            }
                        }).showPopupWindow()
                    }
                }
                // Fill-up follows the same fetch-then-popup order as the other buttons and reloads
                // page 1 on confirm.
                if (view.id == R.id.mTvFillTxt) {
                    loanViewModel.borrowDetail(currentIt.borrowId!!).observe(this@LoanRecordActivity) {
                        mTvPledgeRateTxt.text = "${it.coinType}-${it.pledgeCoinType}   ${it.pledgeRate?.scaleToPlainString(2)}%"
                        PopupFillUpAmount(this@LoanRecordActivity, this@LoanRecordActivity, loanViewModel, it).setOnConfirmListener(object : PopupFillUpAmount.OnConfirmListener {
                            override fun onConfirm() {
                                page = 1
                                refresh()
                            }
                        }).showPopupWindow()
                    }
                }
            }
            // A tap anywhere else on the row fetches the detail and passes it to the detail
            // screen.
            setOnItemClickListener { adapter, view, position ->
                val currentIt = adapter.getItem(position) as LoanBorrowListResp.DataBean
                val mTvPledgeRateTxt = adapter.getViewByPosition(position, R.id.mTvPledgeRateTxt) as TextView
                loanViewModel.borrowDetail(currentIt.borrowId!!).observe(this@LoanRecordActivity) {
                    mTvPledgeRateTxt.text = "${it.coinType}-${it.pledgeCoinType}   ${it.pledgeRate?.scaleToPlainString(2)}%"
                    LoanRecordDetailActivity.start(this@LoanRecordActivity, it)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_investment_record

    override fun getViewModel(): LoanViewModel = loanViewModel

    /**
     * On a failed request a page above 1 is stepped back, so the next load-more asks for the same
     * page again; for example, a failure on page 3 leaves page 2, and load-more retries page 3.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        page = if (page == 1) 1 else page - 1
    }

    override fun initEvents() {
        binding.refreshLayout.run {
            // Pull-to-refresh starts over at page 1, so loadBorrowList replaces the list.
            setOnRefreshListener {
                page = 1
                refresh()
            }
            // Load-more advances the page before loading, so loadBorrowList appends the result.
            setOnLoadMoreListener {
                page++
                refresh()
            }
        }
        // A loan payment finished in another screen arrives as LOAN_PAYMENT_SUCCESS and reloads
        // page 1; other actions are ignored. The subscription is handed to registerInBus with this
        // activity.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.LOAN_PAYMENT_SUCCESS -> {
                    page = 1
                    refresh()
                }
                else -> {

                }
            }
        }.registerInBus(this)
    }

    override fun initView2() {
        binding.setVariable(BR.titleStr, getString(R.string.text_loan_record))
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        initRecyclerView()
        initClick()
    }

    private fun initRecyclerView() {
        // The empty-list placeholder shows until the first load returns; setLoadSuccessView marks
        // recordList as the view revealed on success.
        loadService?.showCallback(NotListCallback::class.java)
        binding.run {
            setLoadSuccessView(recordList)
            recordList.layoutManager = LinearLayoutManager(this@LoanRecordActivity)
            recordList.adapter = adapter
            recordList.addItemDecoration(RecycleViewDivider(this@LoanRecordActivity, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this@LoanRecordActivity, R.color.colorDivision)))
        }
    }

    override fun initListeners() {
        // First load of page 1 with no filters set.
        refresh()
    }


    companion object {
        fun start(context: Context) {
            context.run {
                startActivity(Intent(this, LoanRecordActivity::class.java))
            }
        }
    }

    private fun refresh() {
        loadBorrowList()
    }

    private fun initClick() {
        binding.run {
            // The type codes do not follow the on-screen order: the first text sends 1, the third
            // sends 2 and the second sends 3.
            firstText.setClickListenerWithDelay {
                showTypeFilterPopup(1)
            }
            thirdText.setClickListenerWithDelay {
                showTypeFilterPopup(2)
            }
            secondText.setClickListenerWithDelay {
                showTypeFilterPopup(3)
            }
        }
    }

    private fun showTypeFilterPopup(type: Int) {
        // The popup gets the live filter lists, so it can show the current selection; each confirm
        // callback rewrites one list, resets to page 1 and reloads.
        PopupInvesmetRecordSelect(this@LoanRecordActivity, this@LoanRecordActivity, loanViewModel, type, statusFilter, coinTypeFilter, dayFilter).setOnConfirmListener(object : PopupInvesmetRecordSelect.OnConfirmListener {

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onStatusesConfirmed(statusList: ArrayList<Int>) {
                // An empty selection clears the status filter, so the request is sent with no
                // status restriction.
                if (statusList.size == 0) {
                    statusFilter.clear()
                } else {
                    statusFilter.clear()
                    statusFilter.addAll(statusList)
                }
                page = 1
                refresh()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onCoinTypesConfirmed(coinTypeList: ArrayList<String>) {
                if (coinTypeList.size == 0) {
                    coinTypeFilter.clear()
                } else {
                    coinTypeFilter.clear()
                    coinTypeFilter.addAll(coinTypeList)
                }
                page = 1
                refresh()
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onDaysConfirmed(dayList: ArrayList<Int>) {
                if (dayList.size == 0) {
                    dayFilter.clear()
                } else {
                    dayFilter.clear()
                    dayFilter.addAll(dayList)
                }
                page = 1
                refresh()
            }
        }).showPopupWindow()
    }

    private fun loadBorrowList() {
        // All three filters and the current page go into each request; page 1 replaces the adapter
        // data, while higher pages append.
        loanViewModel.loanBorrowList(coinTypeFilter, dayFilter, page, statusFilter).observe(this) { list ->
            if (page == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }

            // An adapter still empty after the update shows the no-list placeholder instead of the
            // list.
            if (adapter.itemCount == 0) {
                page = if (page == 1) 1 else page--
                loadService?.showCallback(NotListCallback::class.java)
            } else {
                loadService?.showSuccess()
            }
            // Both the refresh and load-more spinners are stopped whichever one started the
            // request. Load-more stays disabled while the list is empty.
            binding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
                setEnableLoadMore(adapter.itemCount != 0)
            }
        }
    }
}
