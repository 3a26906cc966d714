/*
 * Popup with a text field and a confirm button that passes the entered text to an OnSureListener.
 * onViewCreated looks up both views, and the show and dismiss animations come from
 * AnimationBuilder with the SHOW and DISMISS types.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.angcyo.widget.DslButton
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

class PopupSetPwd protected constructor(): BasePopupWindow(null as Dialog?) {

    private lateinit var tvSureSet : DslButton
    private lateinit var etSetPwd : EditText
    private lateinit var onSureListener :  OnSureListener

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_set_pwd)
    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.SHOW)
            .toShow()
    }
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.DISMISS)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        tvSureSet = contentView.findViewById(R.id.tvSureSet)
        etSetPwd = contentView.findViewById(R.id.etSetPwd)

        tvSureSet.setClickListenerWithDelay {
            // Taps do nothing until onSureListener is assigned. The text is trimmed, so an entry
            // of only spaces arrives as an empty string.
            if (::onSureListener.isInitialized) onSureListener.onSure(etSetPwd.text.toString().trim())
        }
    }


    interface OnSureListener{
        fun onSure(pwd :String)
    }
}
