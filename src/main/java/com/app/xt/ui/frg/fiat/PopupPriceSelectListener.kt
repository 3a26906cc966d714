/*
 * Handles a pick from the coin-select popup on the ad form by swapping which price input layout is
 * visible and showing the picked label.
 */
package com.app.xt.ui.frg.fiat

import com.app.xt.weight.popup.PopupCoinSelect
import app.util.gone
import app.util.visible

class PopupPriceSelectListener(private val fragment: AdvertisingIssueFragment) : PopupCoinSelect.OnPosSelectListener {
    override fun onSelected(pos: Int) {
        // Only index 1 shows the floating price layout; every other index shows the fixed one.
        if (pos == 1) {
            fragment.binding.floatingPriceLayout.visible()
            fragment.binding.fixedPriceLayout.gone()
        } else {
            fragment.binding.fixedPriceLayout.visible()
            fragment.binding.floatingPriceLayout.gone()
        }
        // pos must be a valid index into priceList.
        fragment.binding.priceTypeTv.text = fragment.priceList[pos]
    }

}
