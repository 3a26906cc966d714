/*
 * A centred popup that shows caller-supplied text in firstText and closes when secondText is
 * tapped.
 */
package com.app.xt.account.popup

import android.content.Context
import android.view.View
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupLocationNoticeBinding
import com.app.xt.uikit.popup.BaseCenterPopup

class LocationNoticePopup(context: Context) : BaseCenterPopup<PopupLocationNoticeBinding>(context) {

    override fun getLayoutRes(): Int {
        return R.layout.popup_location_notice
    }

    /**
     * Writes straight into the binding's firstText and returns this popup, so the call can be
     * chained with others on it.
     */
    fun setContent(content:String):LocationNoticePopup{
        binding.firstText.text = content
        return this
    }

    override fun onViewCreated(contentView: View) {
        binding.secondText.setClickListenerWithDelay {
            dismiss()
        }
    }

}
