package com.app.xt.ui.frg.contract

import com.app.xt.R

object OrderStringProvider : () -> ArrayList<Int> {

    /**
     * Returns a new list on every call, in this fixed order.
     */
    override fun invoke(): ArrayList<Int> {
        return arrayListOf(
            R.string.str_market_limit,
            R.string.str_market_market,
            R.string.str_market_trigger,
            R.string.str_market_track_plan
        )
    }
}
