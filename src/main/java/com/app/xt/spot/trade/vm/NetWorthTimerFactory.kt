/*
 * A singleton function object that returns a new RxTimerUtil on every call.
 */
package com.app.xt.spot.trade.vm

import com.app.xtlib.util.RxTimerUtil

internal object NetWorthTimerFactory : () -> RxTimerUtil {
    override fun invoke(): RxTimerUtil = RxTimerUtil()
}
