package com.app.xt.ui.frg.fiat

import android.content.Intent
import com.app.xt.data.AdvertisingBean
import app.util.isVisible
import app.util.toJsonWithNulls

class InitEventsIntentLambda(private val fragment: AdvertisingIssueFragment) : ((Intent) -> Unit) {
    override fun invoke(intent: Intent) {
        // 0: fixed price, 1: floating rate, 2: floating price
        val priceType = when {
            // A visible floating layout with price mode 0 means floating rate (1); any other mode
            // means floating price (2).
            fragment.binding.floatingPriceLayout.isVisible() ->  if(fragment.getPriceModeFrom() == 0) 1 else 2
            else -> 0
        }
        // Only the inputs for the chosen price type are filled; the others go as null. The fixed
        // type sends the typed price, and the floating types send getPrice().
        val bean = AdvertisingBean(
                fragment.getTypeFrom() == "buy",
                fragment.getConfigFrom()?.market,
                fragment.getAmountTextFrom(),
                fragment.getTradeTextFrom(),
                fragment.binding.quantityInput.text.toString(),
                fragment.binding.priceTypeText.text.toString(),
                if(priceType == 0) null else priceType,
                if(priceType == 2) fragment.binding.floatingPriceInput.text.toString() else null,
                if(priceType == 1) fragment.binding.floatingRateInput.text.toString() else null,
                if(priceType == 0) fragment.binding.fixedPriceInput.text.toString() else fragment.getPrice(),
                if(priceType != 0) fragment.binding.floatingExtraInput.text.toString() else null,
                fragment.binding.remarkInput.text.toString(),
                fragment.getPayNameFrom(),
                fragment.getAdvertIdFrom()
        )
        // Both extras are JSON strings that keep null fields, under the keys "ObjectBean" and
        // "payList".
        intent.putExtra("ObjectBean", bean.toJsonWithNulls())
        intent.putExtra("payList", fragment.getSelectedPaysFrom().toJsonWithNulls())
    }

}
