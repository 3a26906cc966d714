/*
 * Both objects return a new ArrayList of four string resource ids on every call, in the order
 * written. A caller may change its list without affecting the lists that later callers receive.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.R

internal object GtcOrderStringProvider : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> {
        return ArrayList(
            listOf(
                R.string.str_like_the_order_port,
                R.string.str_like_the_maker_port,
                R.string.str_down_match_port,
                R.string.str_only_do_single,
            )
        )
    }
}

object OrderStringProvider : () -> ArrayList<Int> {

    override fun invoke(): ArrayList<Int> {
        return arrayListOf(
            R.string.str_market_limit,
            R.string.str_market_market,
            R.string.str_market_trigger,
            R.string.str_market_track_plan
        )
    }
}
