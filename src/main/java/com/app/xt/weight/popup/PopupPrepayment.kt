/*
 * Shows a bottom-anchored repayment sheet for one loan: it fills in the loan's interest,
 * principal, penalty, collateral and total amounts, then requests and shows the wallet balance for
 * the loan's coin. The collateral switch and the confirm button share the usingCollateral flag and
 * the cached balance, which together decide whether a repayment is sent or a toast is shown. A
 * repayment sends the request, then waits on the view model's result LiveData. A fresh result
 * calls the item listener, posts a bus event and dismisses the sheet, and dismissal detaches both
 * LiveData observers.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.data.resp.LoanConfigBalanceResp
import com.app.xt.databinding.PopupPrepaymentBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.vm.LoanViewModel
import com.app.xt.uikit.switchview.SwitchView
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.util.RxBus
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import androidx.lifecycle.Observer
import java.math.BigDecimal
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopupPrepayment(
    context: Context,
    val invesmentRecordDetailActivity: BaseActivity,
    private val loanViewModel: LoanViewModel,
    private val name: String,
    var mDataBean: LoanBorrowListResp.DataBean,
) : BaseDBPopupWindow<PopupPrepaymentBinding>(context) {

    /**
     * Holds 0 or 1. It becomes 1 only through the confirmation callback of the collateral popup,
     * not from the switch alone, and goes back to 0 when the switch is turned off.
     */
    private var usingCollateral: Int = 0
    lateinit var interestValue: TextView
    lateinit var principalValue: TextView
    lateinit var liquidatedDamagesValue: TextView
    lateinit var collateralValue: TextView
    private lateinit var availableBalanceValue: TextView
    lateinit var totalRepayValue: TextView
    private lateinit var switchSelect: SwitchView
    lateinit var confirmButton: TextView
    lateinit var closeIcon: ImageView

    private var balance: LoanConfigBalanceResp? = null
    /**
     * Keeps the latest balance for the confirm check and shows it with 8 decimal places and the
     * coin type.
     */
    private val balanceObserver = Observer<LoanConfigBalanceResp?> {
        balance = it
        availableBalanceValue.text = "${it?.coinAmount?.scaleToPlainString(8)} ${it?.coinType}"
    }
    // The result LiveData belongs to the activity's view model, so it may still hold an earlier
    // repayment's result; a non-null value left from before the request is skipped.
    private var repayBefore: Any? = null
    /**
     * Compares by identity against the value taken just before the request. If the old value X is
     * delivered again on observe, it is skipped, and a newly emitted Y is handled. When no value
     * was taken, any delivery counts as a result.
     */
    private val repayObserver = Observer<Any?> { if (repayBefore == null || it !== repayBefore) onPaymentSuccess(it) }
    lateinit var  onItemClickListener: OnItemClickListener

    override fun getLayoutRes() = R.layout.popup_prepayment

    init {
        setPopupGravity(Gravity.BOTTOM)
        bindDetails()
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * Returns the popup so the call can be chained before showing it.
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener): PopupPrepayment {
        onItemClickListener = clickListener
        return this
    }
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onShowing() {
        super.onShowing()
        // LiveData ignores a repeat observe of the same observer with the same owner, so this only
        // reattaches the balance observer after an earlier dismiss removed it.
        loanViewModel.getCoinBalance().observe(invesmentRecordDetailActivity, balanceObserver)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Both LiveData objects outlive the popup, so they are detached here so that later
        // emissions do not touch a dismissed sheet.
        loanViewModel.getCoinBalance().removeObserver(balanceObserver)
        loanViewModel.getBorrowRepayResult().removeObserver(repayObserver)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        interestValue = findViewById(R.id.interest_value)
        principalValue = findViewById(R.id.rincipal_re_value)
        liquidatedDamagesValue = findViewById(R.id.liquidated_da_value)
        collateralValue = findViewById(R.id.collateal_va_value)
        availableBalanceValue = findViewById(R.id.available_ba_value)
        totalRepayValue = findViewById(R.id.total_re_value)
        switchSelect = findViewById(R.id.sw_select)
        confirmButton = findViewById(R.id.confirm)
        closeIcon = findViewById(R.id.iv_close)
        setupListeners()
    }


    /**
     * Every amount is shown with 8 decimal places and the loan's coin type. No balance is
     * requested when coinType is null.
     */
    private fun bindDetails() {
        binding.tvTitle.text = name
        interestValue.text = "${mDataBean.totalInterest?.scaleToPlainString(8)} ${mDataBean.coinType}"
        principalValue.text = "${mDataBean.amount?.scaleToPlainString(8)} ${mDataBean.coinType}"
        liquidatedDamagesValue.text =
            "${mDataBean.breachAmount?.scaleToPlainString(8)} ${mDataBean.coinType}"
        collateralValue.text =
            "${mDataBean.pledgeValue?.scaleToPlainString(8)} ${mDataBean.coinType}"
        totalRepayValue.text =
            "${mDataBean.repayAmount?.scaleToPlainString(8)} ${mDataBean.coinType}"

        mDataBean.coinType?.let { loadBalance(it) }
    }

    private fun loadBalance(pledgeCoinType: String) {
        loanViewModel.coinBalance(pledgeCoinType)
        // The observer is tied to the activity's lifecycle and removed on dismiss; each emission
        // replaces the cached balance.
        loanViewModel.getCoinBalance().observe(invesmentRecordDetailActivity, balanceObserver)
    }

    private fun setupListeners() {
        switchSelect.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            @SuppressLint("StringFormatInvalid")
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                PopupUsingCollateral(
                    context,
                    context.getString(2132018654),
                    context.getString(2132018698)
                ).setClickListener(object : PopupUsingCollateral.CollateralListener {
                    override fun onCollateralListener() {
                        usingCollateral = 1
                    }
                }).showPopupWindow()
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                usingCollateral = 0
            }

        })
        confirmButton.setClickListenerWithDelay {
            // A loan without borrowId ignores the tap.
            mDataBean.borrowId?.let {
                // With collateral confirmed, the balance check is skipped and repayment goes ahead.
                if (usingCollateral == 1) {
                    submitPrepayment()
                } else if (balance?.coinAmount?.let { BigDecimal(it) >= BigDecimal(mDataBean.repayAmount!!) } == true) {
                    submitPrepayment()
                } else {
                    invesmentRecordDetailActivity.getString(2132018532)
                        .showToast()
                }
            }
        }
        closeIcon.setClickListenerWithDelay {
            dismiss()
        }
    }

    private fun submitPrepayment() {
        // The current result is saved before the request so that repayObserver can tell a stale
        // value from this repayment's result.
        repayBefore = loanViewModel.getBorrowRepayResult().value
        // Sends usingCollateral as the collateral flag.
        loanViewModel.borrowRepay(
            mDataBean.borrowId!!,
            usingCollateral == 1,
            mDataBean.repayAmount!!
        )
        loanViewModel.getBorrowRepayResult().observe(invesmentRecordDetailActivity, repayObserver)
    }

    private fun onPaymentSuccess(it: Any?) {
        // The lateinit listener must be set through setOnItemClickListener before a result
        // arrives.
        onItemClickListener.onItemClick()
        RxBus.instance.post(RxBusData.Action.LOAN_PAYMENT_SUCCESS.createRxBusData())
        dismiss()
    }
}
