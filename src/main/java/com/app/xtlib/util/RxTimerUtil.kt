/*
 * Runs a block on the Android main thread at once and then every given number of seconds, with one
 * live timer per instance. The conditions flag is read only once, when timer is called: true keeps
 * the timer firing until cancel, and false completes it before the first tick.
 */
package com.app.xtlib.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxTimerUtil {
    private var timerDisposable: Disposable? = null

    fun cancel() {
        timerDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun timer(block: () -> Unit, seconds: Long, conditions: Boolean) {
        // Dispose the previous subscription first, because overwriting timerDisposable would
        // otherwise leave the old timer firing with no way to stop it.
        cancel()
        timerDisposable = Observable.interval(0, seconds, TimeUnit.SECONDS)
            .takeWhile {
                conditions
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                block.invoke()
            }
    }

    /** The same repeating timer under the name some callers use. */
    fun start(block: () -> Unit, seconds: Long, conditions: Boolean) = timer(block, seconds, conditions)
}
