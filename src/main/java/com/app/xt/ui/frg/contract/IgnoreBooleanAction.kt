/*
 * A callback that accepts a nullable boolean and does nothing with it.
 */
package com.app.xt.ui.frg.contract

private object IgnoreBooleanAction : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {}
}
