/*
 * Returns a new RxTimerUtil each time it is invoked.
 */
package com.app.xt.ui.act

import com.app.xtlib.util.RxTimerUtil

object MarketTimerProvider : () -> RxTimerUtil {
    override fun invoke(): RxTimerUtil {
        return RxTimerUtil()
    }
}
