/*
 * Shared stateless callback that ignores its Boolean argument and does nothing.
 */
package com.app.xt.ui.frg.contract

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
