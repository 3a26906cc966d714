/*
 * Shows a centered confirmation popup whose button calls a caller-supplied listener and closes
 * only while its checkbox is ticked, so callers chain setClickListener before showing it.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupForecastContractBinding
import com.app.xt.uikit.popup.BaseCenterPopup

class PopupForecastContract(context: Context) :
    BaseCenterPopup<PopupForecastContractBinding>(context) {

    private lateinit var onClickListener: OnConfirmListener

    override fun getLayoutRes(): Int = R.layout.popup_forecast_contract

    /**
     * Must be called before the button can be tapped, because the listener is lateinit; it returns
     * this so it can be chained.
     */
    fun setClickListener(clickListener: OnConfirmListener): PopupForecastContract {
        this.onClickListener = clickListener
        return this
    }

    override fun onViewCreated(contentView: View) {
        binding.dslButton.setClickListenerWithDelay {
            if (binding.checkBox.isChecked) {
                onClickListener.onConfirm()
                dismiss()
            }
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
