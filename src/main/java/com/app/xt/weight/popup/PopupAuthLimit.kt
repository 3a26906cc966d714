/*
 * Shows a popup from the popup_auth_limit layout that scales in and out from its centre, with an
 * overshoot interpolator on each animation. Only the hint text has a click handler, and it
 * dismisses the popup. Its constructor is protected and passes a null Dialog to the base popup, so
 * instances come from subclasses.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import com.app.xt.R
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.compat.BasePopupWindow

open class PopupAuthLimit protected constructor() : BasePopupWindow(null as Dialog?) {
    private lateinit var tvHintDialog: TextView
    private lateinit var raiseSeedText: TextView
    private lateinit var coinRaiseSeedText: TextView
    private lateinit var rechargeText: TextView

    /**
     * Dismissal uses the same centred scale as showing, with a tension of -5.5 instead of 1.5.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f)))
            .toShow()
    }

    /**
     * initView must run first because initAction reads the lateinit tvHintDialog.
     */
    override fun onViewCreated(contentView: View) {
        initView(contentView)
        initAction()
    }

    private fun initView(contentView: View) {
        tvHintDialog = contentView.findViewById(R.id.tv_hint_dialog)
        raiseSeedText = contentView.findViewById(R.id.raise_seed_tv)
        coinRaiseSeedText = contentView.findViewById(R.id.coin_raise_seed_tv)
        rechargeText = contentView.findViewById(R.id.recharge_tv)
    }

    private fun initAction() {
        // The delayed click wrapper is the only way this popup dismisses itself from its own
        // views.
        tvHintDialog.setClickListenerWithDelay {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_auth_limit)
    }
}
