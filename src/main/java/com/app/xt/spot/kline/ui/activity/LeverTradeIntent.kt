/*
 * Fills an Intent with the current pair, a fixed "isLever" type, and the price and amount
 * precisions from the activity's view model.
 */
package com.app.xt.spot.kline.ui.activity

import android.content.Intent

class LeverTradeIntent(
    private val act: SpotKLineActivity
) : (Intent) -> Unit {

    override fun invoke(it: Intent) {
        it.putExtra("market", act.vm.pair.value)
        it.putExtra("type", "isLever")
        it.putExtra("price_accuracy", act.vm.pricePrecision)
        it.putExtra("num_accuracy", act.vm.amountPrecision)
    }
}
