package com.app.xt.spot.ext

import ek.i_2
import fk.b
import java.util.concurrent.TimeUnit

class RxTimerExt {
    var disposable: b? = null

    fun cancelTimer() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    /**
     * Cancels any earlier timer first, so at most one runs. conditions is fixed when this is
     * called.
     */
    fun startTimer(block: () -> Unit, seconds: Long, conditions: Boolean) {
        cancelTimer()
        disposable = i_2.j(0L, seconds, TimeUnit.SECONDS)
            .u { conditions }
            .m(dk.b.c())
            .p { block() }
    }
}
