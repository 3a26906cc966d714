/*
 * A singleton factory that builds a new RequiredFragment on every call.
 */
package com.app.xt.account.ui.safetys

object RequiredFragmentProvider : () -> RequiredFragment {
    override fun invoke(): RequiredFragment = RequiredFragment()
}
