/*
 * Base for data-binding popups that animate with the bounce interpolators from
 * createBounceAnimation; it sets no gravity of its own and can only be constructed by subclasses.
 */
package com.app.xt.uikit.popup

import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import android.content.Context

abstract class BaseLeftPopup<DB : ViewDataBinding> protected constructor(context: Context): BaseDBPopupWindow<DB>(context) {

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return this.createBounceAnimation(true)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return this.createBounceAnimation(false)
    }

}
