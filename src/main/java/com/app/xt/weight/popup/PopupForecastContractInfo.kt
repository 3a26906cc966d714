/*
 * Shows a centered popup with caller-supplied text, a button that closes it, and a link that opens
 * a localized help center article through the URL router before closing.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import app.contract.format.RouteContext
import app.contract.format.UrlRouter
import app.locale.LocaleHelper
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupForecastContractInfoBinding
import com.app.xt.uikit.popup.BaseCenterPopup

class PopupForecastContractInfo(context: Context, private val info: String) :
    BaseCenterPopup<PopupForecastContractInfoBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.popup_forecast_contract_info

    init {
        bindInfo()
    }

    override fun onViewCreated(contentView: View) {
        binding.confirmButton.setClickListenerWithDelay {
            dismiss()
        }
        binding.linkView.setClickListenerWithDelay {
            // The help center path embeds the web locale from LocaleHelper, so the article opens
            // in the user's language.
            UrlRouter.openUrl(RouteContext(context), "https://helpcenter.example/hc/${LocaleHelper.getWebLocale()}/articles/12530435666329")
            dismiss()
        }
    }

    fun bindInfo() {
        binding.infoText.text = info
    }
}
