/*
 * Shows a centred stop-order tip dialog that is three quarters of the display width. It can also
 * show a checkbox. If the box is checked when the tip text is tapped,
 * ContractSettings.isShowStopTip is switched off before the dialog closes.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import androidx.annotation.LayoutRes
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupContractStopTipBinding
import com.app.xt.uikit.popup.BaseCenterPopup
import app.device2.AppGlobals
import app.ui.extensions.setVisibleOrGone
import app.contract.format.ContractSettings

class PopupContractStopTip(
    context: Context, @JvmField val isShowCheck: Boolean = false
) : BaseCenterPopup<PopupContractStopTipBinding>(context) {

    init {
        // For example, a display 1080 pixels wide gives a popup width of 810, and toInt drops any
        // fraction.
        setWidth((AppGlobals.windowManager.defaultDisplay.width * 0.75).toInt())
        setPopupGravity(Gravity.CENTER)
        initView()
    }

    fun initView() {
        binding.cbNotTips.setVisibleOrGone(isShowCheck)
        binding.tipText.setClickListenerWithDelay {
            // "Don't show again" turns the stop tip off
            if (binding.cbNotTips.isChecked) {
                ContractSettings.isShowStopTip = false
            }
            dismiss()
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.popup_contract_stop_tip
    }

}
