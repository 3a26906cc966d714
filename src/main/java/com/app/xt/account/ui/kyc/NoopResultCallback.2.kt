/*
 * Permission-result callback that ignores its result, used when a denial needs no reaction.
 */
package com.app.xt.account.ui.kyc

import com.afollestad.assent.AssentResult

class NoopResultCallback : (AssentResult) -> Unit {
  override fun invoke(result: AssentResult) {}
}
