/*
 * Bottom sheet that inflates popup_adjustment_margin through its view binding. Its only behavior
 * is that tapping the image view dismisses it, using the delayed click listener helper.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.content.Context
import android.view.View
import com.app.xt.R
import com.app.xt.databinding.PopupAdjustmentMarginBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import app.util.setClickListenerWithDelay

class PopupAdjustmentMargin(context: Context) : BaseBottomPopup<PopupAdjustmentMarginBinding>(context) {

    override fun getLayoutRes(): Int {
        return R.layout.popup_adjustment_margin
    }

    override fun onViewCreated(contentView: View) {
        binding.imageView.setClickListenerWithDelay { dismiss() }
    }
}
