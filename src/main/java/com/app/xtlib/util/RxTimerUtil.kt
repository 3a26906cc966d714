package com.app.xtlib.util

import fk.b
import java.util.concurrent.TimeUnit
import ek.i_2

class RxTimerUtil {
    private var timerDisposable: b? = null

    fun cancel() {
        timerDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    /**
     * Cancels any running timer first, so each instance runs at most one timer.
     */
    fun timer(block: () -> Unit, seconds: Long, conditions: Boolean) {
        cancel()
        timerDisposable = i_2.j(0, seconds, TimeUnit.SECONDS)
            .u {
                // Returns the value given at call time; it is not re-read on later ticks.
                conditions
            }
            .m(dk.b.c())
            .p {
                block.invoke()
            }
    }
}
