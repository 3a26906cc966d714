/*
 * Receives an Assent result and discards it; invoking has no effect.
 */
package com.app.xt.wallets.withdraw.ui

import com.afollestad.assent.AssentResult

class ResultObserver : Function1<AssentResult, Unit> {
    override fun invoke(result: AssentResult) {}
}
