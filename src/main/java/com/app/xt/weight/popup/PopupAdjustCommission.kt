/*
 * Lets the user split a referral commission between the inviter and the invited user with a seek
 * bar. Both shares are shown as percentages, and while dragging they always add up to 100. Initial
 * shares come from userReferralInfo, while publicUserReferralInfo only feeds an informational
 * popup about normal and super-partner rates. On confirm, the percentages are read back from the
 * two labels, parsed to Double and passed to the optional listener before the popup is dismissed.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.UserReferralInfoResp
import com.app.xt.uikit.popup.CenterPopupCustom
import com.warkiz.widget.IndicatorSeekBar
import app.format.DecimalUtils
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.util.setClickListenerWithDelay
import razerdp.basepopup.compat.BasePopupWindow
import java.math.BigDecimal
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 调整佣金
 */
class PopupAdjustCommission(
    context: Context,
    private val userReferralInfo: UserReferralInfoResp?,
    val publicUserReferralInfo: UserReferralInfoResp?
) : BasePopupWindow(context) {

    /**
     * Null until setClickListener is called; confirming then only dismisses the popup.
     */
    private var clickListener: OnCommissionConfirmListener? = null

    lateinit var titleTv: TextView
    lateinit var rightTv: TextView
    lateinit var leftTv: TextView
    // seek
    lateinit var seekBar: IndicatorSeekBar
    lateinit var titleText1: TextView
    /**
     * Shows the inviter's share, e.g. "30%"; this text is also the value read back on confirm.
     */
    private lateinit var curPosMarginValue: TextView
    private lateinit var maxAddValue: TextView

    init {
        // set value
        val invitedUserRate = userReferralInfo?.invitedRate ?: "0"
        // A missing info object or rate falls back to "0" so updateRates always gets a string; a
        // non-numeric rate would make toBigDecimal throw.
        val beInvitedUserRate = userReferralInfo?.beInviteUserRate ?: "0"
        updateRates(invitedUserRate, beInvitedUserRate)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_contract_adjust_commission)
    }

    override fun onViewCreated(contentView: View) {
        // init view
        titleTv = findViewById(R.id.tv_hint_dialog_title)
        rightTv = findViewById(R.id.tv_hint_dialog_right)
        leftTv = findViewById(R.id.tv_hint_dialog_left)
        seekBar = findViewById(R.id.seekBar)
        titleText1 = findViewById(R.id.title1)
        curPosMarginValue = findViewById(R.id.cur_pos_margin_value)
        maxAddValue = findViewById(R.id.max_add_value)

        titleText1.setClickListenerWithDelay() {
            val popup = CenterPopupCustom(context)
            popup.hideCancelButton()
            // Missing public info makes both rates show as 0%; the popup shows them with its
            // cancel button hidden.
            val normal = publicUserReferralInfo?.normalReferralRate?.toBigDecimal() ?: BigDecimal.ZERO
            val superRate = publicUserReferralInfo?.superPartnerReferralRate?.toBigDecimal() ?: BigDecimal.ZERO
            popup.updateContent(
                content = popup.context.getString(R.string.warning_superPartner,
                    DecimalUtils.format(normal, 0) + "%",
                    DecimalUtils.format(superRate, 0) + "%"),
                confirmText = popup.context.getString(R.string.str_i_know))
            popup.showPopupWindow()
        }

        leftTv.setClickListenerWithDelay() {
            dismiss()
        }

        rightTv.setClickListenerWithDelay() {
            clickListener?.let {
                // Strips the % sign and parses, so "30%" becomes 30.0; both writers of these
                // labels, updateRates and onSeeking, append the % sign.
                val invite = curPosMarginValue.text.toString().replace("%", "").toDouble()
                val beInvite = maxAddValue.text.toString().replace("%", "").toDouble()
                it.onConfirm(invite, beInvite)
            }
            // Dismisses whether or not a listener is set.
            dismiss()
        }

        // bind event
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                curPosMarginValue.text = "${seekParams.progress}%"
                // The invited user's share is the complement of the inviter's: progress 30 shows
                // 30% and 70%.
                maxAddValue.text = "${100 - seekParams.progress}%"
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })
    }

    private fun updateRates(invitedUserRate: String, beInvitedUserRate: String) {
        // Each rate is formatted by DecimalUtils with a scale argument of 0 and gets a % suffix.
        // The seek bar position is the same formatted inviter rate parsed back to Float. Unlike
        // the seek callback, these two labels come straight from the data and need not sum to 100.
        curPosMarginValue.text = DecimalUtils.format(invitedUserRate.toBigDecimal(),0) + "%"
        maxAddValue.text = DecimalUtils.format(beInvitedUserRate.toBigDecimal(),0) + "%"
        // set progress
        seekBar.setProgress(DecimalUtils.format(invitedUserRate.toBigDecimal(),0).toFloat())

        // A missing spot rate shows as 0% inside the share_take_settings title.
        val spotReferralRate = userReferralInfo?.spotReferralRate
        val spotRate = DecimalUtils.format(spotReferralRate?.toBigDecimal() ?: BigDecimal.ZERO,0) + "%"
        titleText1.text = context.getString(R.string.share_take_settings, spotRate)
    }

    interface OnCommissionConfirmListener {
        fun onConfirm(
            invitedUserRate: Double,
            beInvitedUserRate: Double
        )
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f))
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f))
        ).toShow()
    }

    /**
     * Returns this so the listener can be set while chaining after construction.
     */
    fun setClickListener(rightClick: OnCommissionConfirmListener): PopupAdjustCommission {
        this.clickListener = rightClick
        return this
    }
}
