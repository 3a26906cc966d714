/*
 * Base for data-binding popups that sit at the bottom of the screen and use the preset show and
 * dismiss animations from BaseDBPopupWindow; subclasses still supply getLayoutRes.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding

abstract class BaseBottomPopup<DB : ViewDataBinding>(context: Context) :
    BaseDBPopupWindow<DB>(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return this.createPresetAnimation(true)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return this.createPresetAnimation(false)
    }

}
