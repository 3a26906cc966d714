/*
 * Centered popup showing popup_futures_type through its binding. It only informs the user: the
 * image view and the text view each just dismiss it.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.app.xt.R
import com.app.xt.databinding.PopupFuturesTypeBinding
import com.app.xt.uikit.popup.BaseCenterPopup
import app.util.setClickListenerWithDelay

class PopupFuturesType(context: Context) : BaseCenterPopup<PopupFuturesTypeBinding>(context) {

    override fun onViewCreated(contentView: View) {
        binding.imageView.setClickListenerWithDelay { dismiss() }
        binding.textView.setClickListenerWithDelay { dismiss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_futures_type
    }

    /**
     * This uses the same overshoot pair as the direction popup. Dismissing passes false and -5.5f,
     * and showing passes true and 1.5f, to the base helper.
     */
    override fun onCreateDismissAnimation(): Animation {
        return createOvershootAnimation(false, -5.5f)
    }

    override fun onCreateShowAnimation(): Animation {
        return createOvershootAnimation(true, 1.5f)
    }
}
