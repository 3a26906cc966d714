/*
 * Shows a bottom-aligned popup that summarizes a loan order from a LoanBorrowMoneyConfirmBean and
 * submits it. The constructor runs bindData, which copies bean fields into text views that
 * onViewCreated must already have looked up by id; onViewCreated also wires the listeners. The
 * switch keeps switchOpened in step with its state. On confirm, the bean values, configId, that
 * flag and the rate read back from the screen go into a BorrowOrderAddParams sent through
 * LoanViewModel, and a result closes both this popup and LoanActivity and then opens the loan
 * record screen.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.data.BorrowOrderAddParams
import com.app.xt.data.resp.LoanBorrowMoneyConfirmBean
import com.app.xt.databinding.PopupConfirmOrderLoanBinding
import com.app.xt.ui.act.loan.LoanActivity
import com.app.xt.ui.act.loan.LoanRecordActivity
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.vm.LoanViewModel
import com.app.xt.uikit.switchview.SwitchView

class PopupLoanConfirmOrder(
    context: Context,
    val activity: LoanActivity,
    val loanBorrowMoneyConfirmBean: LoanBorrowMoneyConfirmBean,
    val loanViewModel: LoanViewModel,
) : BaseDBPopupWindow<PopupConfirmOrderLoanBinding>(context) {

    init {
        popupGravity = Gravity.BOTTOM
        bindData()
    }

    /**
     * Writes bean values into the views, so every view field must be assigned before it runs or
     * lateinit access throws. Amounts are joined with their coin type, so borrowNum "100" and
     * coinType "ABC" show as "100 ABC". The rate shown here is later read back by the confirm
     * handler.
     */
    fun bindData() {
        interestValueView.text = loanBorrowMoneyConfirmBean.borrowNum + " " + loanBorrowMoneyConfirmBean.coinType
        principalReValueView.text = loanBorrowMoneyConfirmBean.stakingNum + " " + loanBorrowMoneyConfirmBean.pledgeCoinType
        liquidatedDamageValueView.text = loanBorrowMoneyConfirmBean.loanPeriod
        collateralValueView.text = loanBorrowMoneyConfirmBean.dayRate
        totalInterestValueView.text = loanBorrowMoneyConfirmBean.total_interest
        endTimeValueView.text = loanBorrowMoneyConfirmBean.endtime
        totalReValueView.text = loanBorrowMoneyConfirmBean.interestValue
        // Throws a NullPointerException if the bean carries no configId, which fails construction
        // of the popup.
        configId = loanBorrowMoneyConfirmBean.configId!!
        binding.coinTitle.text = context.getString(R.string.str_i_accept) + "(" + loanBorrowMoneyConfirmBean.coinType + ")"
    }

    override fun onCreateDismissAnimation(widthRatio: Int, heightRatio: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(widthRatio: Int, heightRatio: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    /**
     * Assigned in onViewCreated from the ids in popup_confirm_order_loan.
     */
    private lateinit var interestValueView: TextView
    private lateinit var principalReValueView: TextView
    private lateinit var liquidatedDamageValueView: TextView
    private lateinit var collateralValueView: TextView

    private lateinit var endTimeValueView: TextView
    private lateinit var totalInterestValueView: TextView
    private lateinit var totalReValueView: TextView

    private lateinit var switchSelect: SwitchView
    private lateinit var confirmView: TextView
    private lateinit var closeIcon: ImageView

    private var configId: Int = 0
    /**
     * Mirrors the switch state and is sent as a flag with the order.
     */
    private var switchOpened: Boolean = false
    override fun onViewCreated(contentView: View) {
        interestValueView = findViewById(R.id.interest_value)
        principalReValueView = findViewById(R.id.rincipal_re_value)
        liquidatedDamageValueView = findViewById(R.id.liquidated_da_value)
        collateralValueView = findViewById(R.id.collateal_va_value)
        endTimeValueView = findViewById(R.id.end_time_value)
        totalInterestValueView = findViewById(R.id.total_interest_value)
        totalReValueView = findViewById(R.id.total_re_value)

        switchSelect = findViewById(R.id.sw_select)
        confirmView = findViewById(R.id.confirm)
        closeIcon = findViewById(R.id.iv_close)

        setupListeners()
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_confirm_order_loan
    }

    fun setupListeners() {
        switchSelect.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(tvSwitchView: SwitchView?) {
                if (tvSwitchView != null) {
                    // The state is set by hand on the view and in the field, so the two stay in
                    // step.
                    tvSwitchView.isOpened = true
                    switchOpened = true
                }
                // A second popup opens every time the switch turns on, even when the switch
                // reference is null.
                PopupUsingCollateral(context, "", "").showPopupWindow()
            }

            override fun toggleToOff(tvSwitchView: SwitchView?) {
                if (tvSwitchView != null) {
                    tvSwitchView.isOpened = false
                    switchOpened = false
                }
            }
        })

        confirmView.setClickListenerWithDelay {
            // Null when the bean has no pledgeCoinType, and then tapping confirm does nothing. The
            // !! on borrowNum, loanPeriodId and stakingNum throw if any of them is missing.
            val borrowOrderAddParams =
                loanBorrowMoneyConfirmBean.pledgeCoinType?.let {
                    BorrowOrderAddParams(
                        loanBorrowMoneyConfirmBean.borrowNum!!,
                        configId,
                        loanBorrowMoneyConfirmBean.loanPeriodId!!,
                        // rate is shown with a per-mille sign; send the bare number
                        collateralValueView.text.toString().replace("\u2030", ""),
                        switchOpened,
                        loanBorrowMoneyConfirmBean.stakingNum!!,
                        it,
                    )
                }
            borrowOrderAddParams?.let {
                // Observes the result with the activity as lifecycle owner. Each emission finishes
                // LoanActivity, dismisses the popup and opens LoanRecordActivity in that order.
                loanViewModel.borrowOrderAdd(it).observe(activity) {
                    activity.finish()
                    dismiss()
                    LoanRecordActivity.start(context)
                }
            }
        }

        closeIcon.setClickListenerWithDelay {
            dismiss()
        }
    }
}
