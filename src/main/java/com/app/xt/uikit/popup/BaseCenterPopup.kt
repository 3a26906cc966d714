/*
 * Base for vertically centered data-binding popups that animate with an overshoot interpolator, at
 * tension 1.5 when shown and -5.5 when dismissed; subclasses supply only the layout.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding

abstract class BaseCenterPopup<DB : ViewDataBinding>(context: Context) :
    BaseDBPopupWindow<DB>(context) {

    init {
        setPopupGravity(Gravity.CENTER_VERTICAL)
    }

    override fun onCreateDismissAnimation(): Animation {
        return createOvershootAnimation(false, -5.5f)
    }

    override fun onCreateShowAnimation(): Animation {
        return createOvershootAnimation(true, 1.5f)
    }

}
