/*
 * Error callback that discards every Throwable without logging or rethrowing it.
 */
package com.app.xt.ui.act

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
