/*
 * Shows a tip popup centred vertically, with its own show and dismiss animations. Tapping confirm
 * saves the state of the "don't remind me" checkbox to AppSettings.notNoticeSetLever and then
 * closes the popup.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import app.lang.AppSettings
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupAdjustLeverTipBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

class AdjustLeverPopup(context: Context) : BaseDBPopupWindow<PopupAdjustLeverTipBinding>(context) {

    init {
        setPopupGravity(Gravity.CENTER_VERTICAL)
    }


    override fun getLayoutRes(): Int {
        return R.layout.popup_adjust_lever_tip
    }

    override fun onCreateDismissAnimation(): Animation {
        return createOvershootAnimation(false, -5.5f)
    }

    override fun onCreateShowAnimation(): Animation {
        return createOvershootAnimation(true, 1.5f)
    }

    override fun onViewCreated(contentView: View) {
        binding.tvDialogConfirm.setClickListenerWithDelay {
            // Stored on every confirm, so unticking the box on a later showing turns the reminder
            // back on.
            AppSettings.notNoticeSetLever = binding.cbNotTips.isChecked
            dismiss()
        }
    }
}
