/*
 * Shows a centered fee hint popup, inflated from popup_fee_hint, that closes through its close
 * view and animates with overshoot curves.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import animation.AnimInterpolators
import animation.AnimationBuilder
import com.app.xt.R
import app.util.setClickListenerWithDelay
import razerdp.basepopup.compat.BasePopupWindow
class PopupFeeHint(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * With tension -5.5 the OvershootInterpolator curve dips below zero early, about -0.22 at t =
     * 0.2, before ending at 1.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationBuilder.asAnimation()
            .withInterpolators(AnimInterpolators.DEFAULT.setInterpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()
    }

    /**
     * With tension 1.5 the curve passes its end value, about 1.04 at t = 0.8, before settling at
     * 1.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder.asAnimation()
            .withInterpolators(AnimInterpolators.DEFAULT.setInterpolator(OvershootInterpolator(1.5f)))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Requires the inflated layout to contain a view with id close, otherwise findViewById
        // returns null here.
        contentView.findViewById<View>(R.id.close).setClickListenerWithDelay {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_fee_hint)
    }
}
