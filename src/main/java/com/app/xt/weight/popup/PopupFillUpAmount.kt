/*
 * Shows a bottom popup that lays out the figures of one loan record and, on confirm, asks the view
 * model to run a fill-up for that record's borrow ID. onViewCreated looks up the views and
 * attaches the click handlers, and the amount texts are filled from the record while the popup is
 * built. Confirming notes the result LiveData's current value, sends the request and observes the
 * result with the activity as lifecycle owner. The first new result calls the confirm listener,
 * posts a loan-payment-success event on RxBus and dismisses, and onDismiss detaches the observer
 * again.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import animation.AnimationBuilder
import animation.AnimationType
import app.util.formatScaled
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.databinding.PopupFillUpAmountBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.vm.LoanViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.util.RxBus

class PopupFillUpAmount(
    context: Context,
    val activit: BaseActivity,
    val loanViewModel: LoanViewModel,
    val mDataBean: LoanBorrowListResp.DataBean
) :
    BaseDBPopupWindow<PopupFillUpAmountBinding>(context) {
    lateinit var interestValue: TextView
    lateinit var principalReValue: TextView
    lateinit var liquidatedDaValue: TextView
    lateinit var collateralValue: TextView         //  抵押率
    lateinit var availableBalanceValue: TextView
    lateinit var totalRepayValue: TextView
    lateinit var swSelect: TextView
    lateinit var confirmButton: TextView             // 确定按钮
    lateinit var ivClose: ImageView             // 关闭
    // The result LiveData belongs to the activity's view model, so it may still hold an earlier
    // fill-up's result; a non-null value left from before the request is skipped.
    private var fillBefore: Any? = null
    /**
     * Runs for each result delivered while attached, including a value already held at the moment
     * it is first observed. setOnConfirmListener must have been called before then, since reading
     * the unset lateinit listener throws.
     */
    private val fillObserver = Observer<Any?> {
        if (fillBefore != null && it === fillBefore) return@Observer
        onConfirmListener.onConfirm()
        RxBus.post(RxBusData.Action.LOAN_PAYMENT_SUCCESS.createRxBusData())
        dismiss()
    }

    init {
        setPopupGravity(Gravity.BOTTOM)
        // Reads every lateinit view, so onViewCreated must already have assigned them; reading an
        // unassigned one throws.
        bindAmountTexts()
    }

    // 绑定金额相关文本
    fun bindAmountTexts() {
        interestValue.text =
            "${mDataBean.refundAmount?.formatScaled(8)} ${mDataBean.coinType}"
        principalReValue.text =
            "${mDataBean.showBreach?.formatScaled(8)} ${mDataBean.coinType}"
        liquidatedDaValue.text =
            "${mDataBean.pledgeAmount?.formatScaled(8)} ${mDataBean.pledgeCoinType}"
        collateralValue.text =
            "${mDataBean.pledgeRate?.formatScaled(2)}%"

        availableBalanceValue.text =
            "${mDataBean.forceAmount?.formatScaled(8)} ${mDataBean.coinType}"
        // The break-amount text and the total-repay text below both show breakAmount.
        binding.tvBreakAmount.text =
            "${mDataBean.breakAmount?.formatScaled(8)} ${mDataBean.coinType}"
        totalRepayValue.text =
            "${mDataBean.breakAmount?.formatScaled(8)} ${mDataBean.coinType}"
        // forceType 1, 2 and 3 each pick a label string; any other value leaves swSelect's text as
        // the layout set it.
        when (mDataBean.forceType) {
            1 -> {//1-主动爆仓 2-全仓爆仓 3-逐仓爆仓
                swSelect .text =  context.getString(R.string.active_inventory)
            }

            2 -> {
                swSelect.text =  context.getString(R.string.full_storage)
            }

            3 -> {

                swSelect .text =  context.getString(R.string.own_warehouse)
            }
        }
    }

    fun bindClickListeners() {

        confirmButton.setClickListenerWithDelay {
            // Taken before the request so the observer can tell this old value apart from the
            // response.
            fillBefore = loanViewModel.getBorrowFillResult().value
            // With a null borrowId no request is sent, but the observer below is still attached.
            mDataBean.borrowId?.let { loanViewModel.borrowFill(it) }
            loanViewModel.getBorrowFillResult().observe(activit, fillObserver)
        }

        ivClose.setClickListenerWithDelay {
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Removing the observer here keeps later fill-up results from re-running this popup's
        // callback after it has closed.
        loanViewModel.getBorrowFillResult().removeObserver(fillObserver)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.SHOW)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        interestValue = findViewById(R.id.interest_value)
        principalReValue = findViewById(R.id.rincipal_re_value)
        liquidatedDaValue = findViewById(R.id.liquidated_da_value)
        collateralValue = findViewById(R.id.collateal_va_value)

        availableBalanceValue = findViewById(R.id.available_ba_value)
        totalRepayValue = findViewById(R.id.total_re_value)
        swSelect = findViewById(R.id.sw_select)

        confirmButton = findViewById(R.id.confirm)
        ivClose = findViewById(R.id.iv_close)
        // Runs after the lookups above, because the handlers use confirmButton and ivClose.
        bindClickListeners()
    }

    private lateinit var onConfirmListener: OnConfirmListener

    /**
     * Returns this so the listener can be set in the same chain that builds the popup.
     */
    fun setOnConfirmListener(clickListener: OnConfirmListener): PopupFillUpAmount {
        onConfirmListener = clickListener
        return this
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_fill_up_amount
    }
}
