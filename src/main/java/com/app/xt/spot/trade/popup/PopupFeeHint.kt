/*
 * Shows a centred fee notice from popup_fee_hint that scales in and out from the middle with an
 * overshoot, and closes when its tvDialogClose view is clicked.
 */
package com.app.xt.spot.trade.popup

import android.content.Context
import app.util.setClickListenerWithDelay
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import com.app.xt.spot.R
import razerdp.basepopup.compat.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class PopupFeeHint(context: Context) : BasePopupWindow(context) {
    /**
     * Centre gravity places the popup in the middle of the screen rather than anchoring it to a
     * view.
     */
    init {
        //初始化
        setPopupGravity(Gravity.CENTER)
    }


    override fun onCreateContentView(): View = createPopupById(R.layout.popup_fee_hint)


    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f))).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f))).toDismiss()


    override fun onViewCreated(contentView: View) {
        // Unlike PopupCoinTip, this runs the base onViewCreated first and only then attaches the
        // close handler.
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvDialogClose).setClickListenerWithDelay {
            dismiss()
        }


    }
}
