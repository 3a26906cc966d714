/*
 * Center popup showing a fixed T+1 buy reminder. Ticking the checkbox writes straight into
 * AppSettings.otcBuyRemind, and the action button only dismisses the popup.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.view.View
import app.lang.AppSettings
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupOtcBuyRemindBinding
import com.app.xt.uikit.popup.BaseCenterPopup

/**
 * OTC购买提示框
 */
class PopupOtcBuyRemind(context: Context)
    : BaseCenterPopup<PopupOtcBuyRemindBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.popup_otc_buy_remind

    override fun onViewCreated(contentView: View) {
        binding.messageText.text = "T+1:" + context.resources.getString(R.string.otc_lp_coin_buy_remind)
        // Each toggle writes at once, so unticking again before closing stores false without any
        // button press.
        binding.checkBox.setOnCheckedChangeListener { _, b ->
            AppSettings.otcBuyRemind = b
        }
        binding.actionButton.setClickListenerWithDelay {
            dismiss()
        }
    }

}
