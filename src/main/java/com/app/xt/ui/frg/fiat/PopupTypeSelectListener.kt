package com.app.xt.ui.frg.fiat

import com.app.xt.weight.popup.PopupCoinSelect
import app.ui.extensions.setVisibleOrGone

class PopupTypeSelectListener(private val fragment: AdvertisingIssueFragment) : PopupCoinSelect.OnPosSelectListener {
    override fun onPosSelected(pos: Int) {
        fragment.setPriceModeOf(pos)
        // Position 0 shows the rate input, and any other position shows the floating price input.
        fragment.binding.floatingPriceCon.setVisibleOrGone(pos != 0)
        fragment.binding.floatingRateCon.setVisibleOrGone(pos == 0)
        // Clear both inputs and reset the price to "0" so a value from the previous mode is not
        // sent.
        fragment.binding.floatingPriceInput.setText("")
        fragment.binding.floatingRateInput.setText("")
        fragment.binding.calculatedPriceText.setText("")
        fragment.setPrice("0")
        fragment.binding.floatingTypeText.setText(fragment.getTypeListFrom()[pos])

    }

}
