/*
 * Base for data-binding popups anchored at the top of the screen that slide in and out using the
 * SLIDE show and dismiss types; subclasses supply the layout through getLayoutRes.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding

abstract class BaseTopPopup<DB : ViewDataBinding>(context: Context) :
    BaseDBPopupWindow<DB>(context) {

    init {
        setPopupGravity(Gravity.TOP)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return this.createSlideAnimation(true)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return this.createSlideAnimation(false)
    }

}
