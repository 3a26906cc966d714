/*
 * A popup that shows the user's contract maker and taker fee rates from a ContractUserStepRate.
 * The constructor's init runs refreshFees, which writes into TextViews that onViewCreated must
 * already have bound. When the rate is not of the special type, VIP rows are shown, and tapping
 * the step-rate row opens a rate page and closes the popup.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import animation.AnimInterpolators
import animation.AnimationBuilder
import com.app.xt.R
import com.app.xt.data.resp.ContractUserStepRate
import app.contract.format.RouteContext
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.stripTrailingZeros
import app.util.visible
import razerdp.basepopup.compat.BasePopupWindow
import com.tamsiree.rxkit.RxDataTool
import java.math.BigDecimal

class PopupContractFee(
    context: Context,
    private val stepRate: ContractUserStepRate
) : BasePopupWindow(context) {

    private lateinit var makerFeeTv: TextView
    private lateinit var takerFeeTv: TextView
    private lateinit var contractRate: TextView
    private lateinit var rightTv: TextView
    private lateinit var tvContractRate: TextView
    private lateinit var titleTv: TextView
    private lateinit var tvStepRate: TextView

    init {
        refreshFees()
    }

    /**
     * Both fee strings are formatted the same way: a sign, then the percent value from
     * RxDataTool.getPercentValue at scale 18, with trailing zeros stripped.
     */
    @SuppressLint("SetTextI18n")
    fun refreshFees() {
        // A fee string containing "-" already has its sign, so only non-negative values get a "+".
        // A null fee gets "+" and is treated as zero.
        val makerRate = if ((stepRate.makerFee?.contains("-") == true)) "" else "+"
        // BigDecimal(String) throws NumberFormatException if makerFee is not numeric text.
        val makerAmt = BigDecimal(
            RxDataTool.getPercentValue(stepRate.makerFee?.let { BigDecimal(it) } ?: BigDecimal.ZERO, 18)
        ).toPlainString()
        makerFeeTv.text = "$makerRate${makerAmt.stripTrailingZeros()}%"

        val takerRate = if ((stepRate.takerFee?.contains("-") == true)) "" else "+"
        val takerAmt = BigDecimal(
            RxDataTool.getPercentValue(stepRate.takerFee?.let { BigDecimal(it) } ?: BigDecimal.ZERO, 18)
        ).toPlainString()
        takerFeeTv.text = "$takerRate${takerAmt.stripTrailingZeros()}%"

        // Special-type rates hide all three VIP views; otherwise they are made visible again, so
        // calling this again after a change restores them.
        if (stepRate.specialType) {
            contractRate.gone()
            tvContractRate.gone()
            tvStepRate.gone()
        } else {
            contractRate.visible()
            tvContractRate.visible()
            tvStepRate.visible()
            // Example: a discountLevel of 2 shows "VIP2".
            tvContractRate.text = "VIP" + stepRate.discountLevel
            tvStepRate.text =
                context.getString(R.string.contract_mining_tip_momentarily, "VIP+1")
        }
    }

    override fun onCreateDismissAnimation(): Animation =
        AnimationBuilder.asAnimation()
            .withConfig(AnimInterpolators.OvershootInterpolatorType.withInterpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationBuilder.asAnimation()
            .withConfig(AnimInterpolators.OvershootInterpolatorType.withInterpolator(OvershootInterpolator(1.5f)))
            .toShow()

    override fun onViewCreated(contentView: View) {
        titleTv = contentView.findViewById(R.id.tv_hint_dialog_title)
        rightTv = contentView.findViewById(R.id.tv_hint_dialog_right)
        makerFeeTv = contentView.findViewById(R.id.maker_fee_tv)
        takerFeeTv = contentView.findViewById(R.id.taker_fee_tv)
        tvContractRate = contentView.findViewById(R.id.tv_contract_rate)
        contractRate = contentView.findViewById(R.id.contract_rate)
        tvStepRate = contentView.findViewById(R.id.tv_step_rate)
        rightTv.setClickListenerWithDelay {
            dismiss()
        }
        // Tapping opens the rate page through RouteContext, with the fee_preferential1 string as
        // its title, then dismisses the popup.
        tvStepRate.setClickListenerWithDelay {
            RouteContext(context).openUrl(
                "https://www.__h5host__/__pathLang__/rate",
                context.getString(R.string.fee_preferential1)
            )
            dismiss()
        }
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_contract_fee)
}
