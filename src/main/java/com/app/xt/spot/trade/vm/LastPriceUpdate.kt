/*
 * Holds a last-price tuple and, when update() runs, assigns it unchanged to the view model's
 * lastPriceData.
 */
package com.app.xt.spot.trade.vm

import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.spot.data.LastPriceTuple

class LastPriceUpdate (
    private val model: SpotTradeViewModel,
    private val assist: LastPriceTuple<String, String, Boolean, Int, TickerResp>
){

    fun update() {
        model.lastPriceData.value = assist
    }
}
