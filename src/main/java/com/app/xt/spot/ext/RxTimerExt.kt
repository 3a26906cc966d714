/*
 * Runs a block on the Android main thread at once and then every given number of seconds, with one
 * subscription held until cancelTimer disposes it.
 */
package com.app.xt.spot.ext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxTimerExt {
    var disposable: Disposable? = null

    fun cancelTimer() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun startTimer(block: () -> Unit, seconds: Long, conditions: Boolean) {
        // Drops any earlier timer, so only the latest block keeps running.
        cancelTimer()
        // conditions is read only once: false ends the stream before the first tick, and true
        // keeps it running until disposed.
        disposable = Observable.interval(0L, seconds, TimeUnit.SECONDS)
            .takeWhile { conditions }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { block() }
    }
}
