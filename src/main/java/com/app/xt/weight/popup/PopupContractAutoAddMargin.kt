/*
 * A centre confirmation popup about adding contract margin automatically, with left and right
 * buttons and a checkbox. The left button calls its listener and dismisses. The right button
 * passes the stored type to its listener and dismisses. Toggling the checkbox writes
 * ContractSettings.autoMarginNoHint at once, whichever button closes the popup.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.CheckBox
import android.widget.TextView
import animation.AnimInterpolators
import animation.AnimationBuilder
import com.app.xt.R
import app.contract.format.ContractSettings
import app.util.setClickListenerWithDelay
import razerdp.basepopup.compat.BasePopupWindow

class PopupContractAutoAddMargin protected constructor() : BasePopupWindow(null as? Dialog) {
    private lateinit var rightTv: TextView
    private lateinit var leftTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var cb: CheckBox
    private var leftListener: OnLeftClickListener? = null
    private var typeListener: OnTypeSelectListener? = null
    /**
     * Handed unchanged to OnTypeSelectListener when the right button is tapped; starts at 0.
     */
    private var type = 0

    /**
     * The negative overshoot tension on dismiss and the positive tension on show give different
     * easing to the two transitions.
     */
    override fun onCreateDismissAnimation(): Animation =
        AnimationBuilder.asAnimation()
            .withConfig(AnimInterpolators.OvershootInterpolatorType.withInterpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationBuilder.asAnimation()
            .withConfig(AnimInterpolators.OvershootInterpolatorType.withInterpolator(OvershootInterpolator(1.5f)))
            .toShow()

    /**
     * The listeners are null-safe calls, so a button with no listener set still dismisses the
     * popup.
     */
    override fun onViewCreated(contentView: View) {
        titleTv = findViewById(R.id.tv_hint_dialog_title)
        rightTv = findViewById(R.id.tv_hint_dialog_right)
        leftTv = findViewById(R.id.tv_hint_dialog_left)
        cb = findViewById(R.id.cb)

        leftTv.setClickListenerWithDelay {
            leftListener?.onLeftClick()
            dismiss()
        }
        rightTv.setClickListenerWithDelay {
            typeListener?.onTypeSelect(type)
            dismiss()
        }
        // Fires on every toggle, so unchecking it again clears the stored flag.
        cb.setOnCheckedChangeListener { _, isChecked ->
            ContractSettings.autoMarginNoHint = isChecked
        }
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_contract_auto_add_margin)

    fun interface OnLeftClickListener {
        fun onLeftClick()
    }

    fun interface OnTypeSelectListener {
        fun onTypeSelect(type: Int)
    }
}
