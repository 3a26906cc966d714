/*
 * Shows the details of one borrow record and its history list. start serializes the record to JSON
 * in an intent extra, and dataBeanLazy parses it on first access. initListeners binds that record
 * to the top panel and asks LoanViewModel for the history list, which fills a RecyclerView. Three
 * popups (adjust pledge rate, fill up, repay) share the view model and the parsed record, and
 * after each succeeds the detail and the list are fetched again. The auto-adjust switch sends its
 * state to the view model, and the record's status decides which action buttons appear.
 */
package com.app.xt.ui.act.loan

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.adapter.BorrowRecordAdapter
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.databinding.ActivityInvesmentRecordDetailBinding
import com.app.xt.vm.LoanViewModel
import com.app.xt.we.PopupAdjustPledgeRate
import com.app.xt.uikit.switchview.SwitchView
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xt.weight.popup.PopupFillUpAmount
import com.app.xt.weight.popup.PopupPrepayment
import com.app.xtlib.base.act.BaseVMActivity
import com.blankj.utilcode.util.LogUtils
import app.util.formatMillis
import app.util.gone
import app.util.isNotEmptyObject
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.toJsonWithNulls
import app.util.visible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat

/**
 * 借币记录界面
 */
class LoanRecordDetailActivity : BaseVMActivity<ActivityInvesmentRecordDetailBinding>() {
    /**
     * The key here must match the one start writes. The parsed bean is never replaced:
     * refreshTopData rebinds the views from fresh server data, but the popups and requests keep
     * using this first copy from the intent.
     */
    private val dataBeanLazy: Lazy<LoanBorrowListResp.DataBean> = lazy { JSON.parseObject(intent.getStringExtra("loan_borrowd_ata"),LoanBorrowListResp.DataBean::class.java) }
    private val adapterLazy: Lazy<BorrowRecordAdapter> = lazy { BorrowRecordAdapter() }
    private val viewModelLazy = lazy { getViewModel(LoanViewModel::class, null, null) }
    /**
     * Only the switch callbacks in initView2 set this, through setAutoAdjustState.
     */
    private var autoAdjustState:Int=0  // 0:关闭 ，1：打开
    companion object Launcher {
        /**
         * 启动借币详情页面
         * @param context 上下文
         * @param loanBorrowDataResp 借币数据
         */
        fun start(
            context: Context,
            loanBorrowDataResp: LoanBorrowListResp.DataBean
        ) {
            val intent = Intent(context, LoanRecordDetailActivity::class.java)
            // The record is serialized with its null fields kept, so that dataBeanLazy parses back
            // the same set of fields.
            intent.putExtra("loan_borrowd_ata", loanBorrowDataResp.toJsonWithNulls()) // 传递 JSON 字符串
            context.startActivity(intent)
        }
    }

    override fun initView2() {
        // 数据绑定变量
        binding.setVariable(4, getString(R.string.borrow_record_title))
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        initRecyclerView()
        initClick()
        // Each toggle first sends the new state to the server and then stores it locally as 1 or
        // 0.
        binding.topInfo.switchView.setOnStateChangedListener(object :SwitchView.OnStateChangedListener{
            override fun toggleToOn(toggleButton: SwitchView) {
                syncAutoAdjust(true)
                setAutoAdjustState(1)
            }

            override fun toggleToOff(toggleButton: SwitchView) {
                syncAutoAdjust(false)
                setAutoAdjustState(0)
            }

        })

    }

    /**
     * 和后台同步自动调节功能
     * @param state 状态
     */
    private fun syncAutoAdjust(state:Boolean){
        // With a null borrowId no request is sent, and this method leaves the switch as it is.
        dataBeanLazy.value.borrowId?.let { borrowId ->
            loanViewModel.borrowAutoAdjust(borrowId,state)
            loanViewModel.getAutoAdjustResult().observe(this){
                binding.topInfo.switchView.setOpened(state)
            }
        }
    }
    override fun initData2() {
    }

    /**
     * Hands the base class the same lazily created view model that the popups use.
     */
    override fun getViewModel(): LoanViewModel = loanViewModel
    /**
     * 获取借币记录
     */
    private fun loadBorrowRecords() {
        // The request is sent only when borrowId is non-null, but the list observer below is
        // registered in either case.
        dataBeanLazy.value.borrowId?.let { borrowId ->
            loanViewModel.borrowRecordList(borrowId)
        }
        loanViewModel.getBorrowRecordList().observe(this@LoanRecordDetailActivity) {
            // Each emitted list replaces the adapter's contents in full.
            borrowRecordAdapter.setList(it)
        }
    }
    /**
     * 初始化点击事件
     */
    private fun initClick() {
        // 调整质押率按钮
        binding.thirdText.setClickListenerWithDelay {
            // After a successful adjustment, the header and the history list are reloaded from the
            // server.
            PopupAdjustPledgeRate(this, this, loanViewModel, borrowDataBean).setClickListener(object : PopupAdjustPledgeRate.PaymentSuccessListener{
                override fun onSuccess() {
                    refreshTopData()
                    loadBorrowRecords()
                }

            }).showPopupWindow()
        }
        // 补仓按钮
        binding.footerText.setClickListenerWithDelay {
            PopupFillUpAmount(this, this, loanViewModel, borrowDataBean).setOnConfirmListener(object :PopupFillUpAmount.OnConfirmListener{
                override fun onConfirm() {
                    // The fill-up button is hidden right away. The rebinding that follows shows it
                    // again if the refreshed status is 4 or 5 and existBreak is true.
                    binding.footerText.isVisible=false
                    refreshTopData()
                    loadBorrowRecords()
                }

            }).showPopupWindow()
        }
        // 还款按钮
        binding.secondText.setClickListenerWithDelay {
            // The popup gets the button's current label. bindBorrowDetail set that label to
            // loan_type5 for status 1 and to loan_type2 for statuses 2 and 3.
            PopupPrepayment(this, this, loanViewModel, binding.secondText.text.toString(), borrowDataBean).setOnItemClickListener(object :PopupPrepayment.OnItemClickListener{
                override fun onItemClick() {
                    // Both the repay and adjust buttons are hidden. Only a refreshed status of 1,
                    // 2 or 3 makes them visible again.
                    binding.secondText.isVisible=false
                    binding.thirdText.isVisible=false
                    refreshTopData()
                    loadBorrowRecords()
                }

            }).showPopupWindow()
        }
    }

    /**
     * RecyclerView
     */
    private fun initRecyclerView() {
        binding.recordList.apply {
            layoutManager = LinearLayoutManager(this@LoanRecordDetailActivity)
            adapter = borrowRecordAdapter
        }
        // Adds a divider 2 units thick in colorDirectionRed, drawn with the HORIZONTAL
        // orientation.
        binding.recordList.addItemDecoration(
            RecycleViewDivider(
                context = this,
                orientation = RecyclerView.HORIZONTAL,
                size = 2,
                dividerColor = ContextCompat.getColor(
                    this,
                    R.color.colorDirectionRed
                ),
            )
        )
    }
    /**
     * These getters read the lazies, so the first access creates the view model or adapter or
     * parses the intent extra.
     */
    val loanViewModel: LoanViewModel
        get() = viewModelLazy.value
    val borrowRecordAdapter: BorrowRecordAdapter
        get() = adapterLazy.value
    val borrowDataBean: LoanBorrowListResp.DataBean
        get() = dataBeanLazy.value


    /**
     * The first binding uses the record from the intent rather than a server fetch, and the
     * history list is requested after it.
     */
    override fun initListeners() {
        LogUtils.d(borrowDataBean)
        bindBorrowDetail(borrowDataBean)
        loadBorrowRecords()
    }
    /**
     * 刷新借币详情
     */
    private fun refreshTopData(){
        // borrowDetail returns observable data. Each value it emits is passed to bindBorrowDetail,
        // which writes every header field again.
        dataBeanLazy.value.borrowId?.let { borrowId ->
            loanViewModel.borrowDetail(borrowId).observe(this){ it ->
                bindBorrowDetail(it)
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_invesment_record_detail

    /**
     * The value is stored as 0 for off and 1 for on, matching the toggle callbacks.
     */
    fun setAutoAdjustState(state: Int) {
        autoAdjustState = state
    }

    /**
     * 设置调节按钮的可见状态
     * @param state 显示状态
     */
    private fun setAdjustControlsVisible(state:Boolean) {
        // The bottom padding of 220 pixels leaves room for the action buttons when they are
        // visible. When they are hidden it drops back to 32 pixels, the same as the other sides.
        if (state){
            binding.thirdText.visibility = View.VISIBLE
            binding.secondText.visibility = View.VISIBLE
            binding.topInfo.autoAdjust.visible()
            binding.topInfo.switchView.visible()
            binding.scrollView.setPadding(32, 32, 32, 220)
        }else{
            binding.thirdText.visibility = View.GONE
            binding.secondText.visibility = View.GONE
            binding.topInfo.autoAdjust.gone()
            binding.topInfo.switchView.gone()
            binding.scrollView.setPadding(32, 32, 32, 32)
        }

    }

    /**
     * 绑定界面数据
     * @param it 借币详情
     */
    private fun bindBorrowDetail(it: LoanBorrowListResp.DataBean?) {
        // 质押率
        binding.topInfo.pledgeRateText.setText(
            "${it?.coinType}-${it?.pledgeCoinType}   ${
                it?.pledgeRate?.scaleToPlainString(
                    2
                )
            }%"
        )
        // 借币数额
        binding.topInfo.amountText.setText("${it?.amount?.scaleToPlainString(8)} ${it?.coinType}")
        // 抵押数额
        binding.topInfo.pledgeAmountText.setText("${it?.pledgeAmount?.scaleToPlainString(8)} ${it?.pledgeCoinType}")

        // The daily rate is shown as is, with a per-mille sign and no rescaling.
        binding.topInfo.dayInterestText.setText("${it?.dayInterestRate}‰")

        // If an expiry time exists, the term is labelled in days and the expiry appears as
        // yyyy-MM-dd HH:mm:ss. If not, the term is labelled in hours and the expiry shows "--".
        if (it?.expireTime.isNotEmptyObject()){
            binding.topInfo.dayText.setText(
                "${it?.day} ${getString(R.string.loan_day)}"
            )


            binding.topInfo.expireTimeText.setText("${it?.expireTime?.formatMillis(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))}")

        }else{
            binding.topInfo.dayText.setText(
                "${it?.day}${getString(R.string.loan_hour)}"
            )
            binding.topInfo.expireTimeText.setText("--")

        }
        // 总利息
        binding.topInfo.totalInterestText.setText("${it?.totalInterest?.scaleToPlainString(8)}  ${it?.coinType}")
        // Like the lines around it, a null bean or field leaves the literal text "null" in the
        // template. For example, a null amount with coin type BTC reads "null  BTC".
        binding.topInfo.infantInterestText.setText("${it?.infantInterest?.scaleToPlainString(8)}  ${it?.coinType}")
        binding.topInfo.refundAmountText.setText("${it?.refundAmount?.scaleToPlainString(8)}  ${it?.coinType}")
        binding.topInfo.showBreachText.setText("${it?.showBreach?.scaleToPlainString(8)}  ${it?.coinType}")
        binding.topInfo.forceBalanceText.setText("${it?.forceBalance?.scaleToPlainString(8)}  ${it?.coinType}")
        // 自动调节
        if (it?.isAutoAdjust.isNotEmptyObject()){
            // The !! depends on isNotEmptyObject having excluded null. When isAutoAdjust is
            // absent, the switch keeps its current state.
            binding.topInfo.switchView.setOpened(it?.isAutoAdjust!!)
        }

        // Statuses -1 and 0 set only the status text. Statuses 1 to 3 also show the adjust
        // controls and label the repay button. Statuses 4 and 5 show the fill-up button only when
        // existBreak is true. Any other value leaves the status text and buttons unchanged. This
        // method only makes controls visible; hiding them is left to the click handlers.
        when(it?.status){
            -1 ->{
                binding.topInfo.statusText.setText(getString(R.string.process_submitreview))

            } 0->{
             binding.topInfo.statusText.setText(getString(R.string.loan_locked))

            }

            1->{
                binding.topInfo.statusText.setText(getString(R.string.borrow_applying))
                setAdjustControlsVisible(true)
                binding.secondText.setText(getString(R.string.loan_type5))
            }
            2->{
                binding.topInfo.statusText.setText(getString(R.string.process_reviewpending))
                setAdjustControlsVisible(true)
                binding.secondText.setText(getString(R.string.loan_type2))

            }

            3->{
                binding.topInfo.statusText.setText(getString(R.string.process_approved))
                setAdjustControlsVisible(true)
                binding.secondText.setText(getString(R.string.loan_type2))
            }
            4->{
                binding.topInfo.statusText.setText(getString(R.string.process_payment))
                // existBreak is nullable, so comparing it with true treats null as false.
                if (it?.existBreak == true){
                    binding.footerText.visibility = View.VISIBLE
                    binding.scrollView.setPadding(32, 32, 32, 220)
                }

            }
             5->{
                 binding.topInfo.statusText.setText(getString(R.string.process_liquidated))
                 if (it?.existBreak == true){
                     binding.footerText.visibility = View.VISIBLE
                     binding.scrollView.setPadding(32, 32, 32, 220)
                 }
             }
        }
    }
}
