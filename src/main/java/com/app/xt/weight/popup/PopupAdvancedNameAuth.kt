/*
 * Displays a centered name-verification notice that fades in and out; the close control and the
 * next button both just dismiss it, and no result is reported back to the caller.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.app.xt.R
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.AlphaConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupAdvancedNameAuth(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * Uses the size-aware animation overloads, but only alpha changes, so width and height play no
     * part.
     */
    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<View>(R.id.tv_close).setClickListenerWithDelay() {
            dismiss()
        }
        contentView.findViewById<View>(R.id.btnNext).setClickListenerWithDelay(){
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_advanced_name_auth)
    }
}
