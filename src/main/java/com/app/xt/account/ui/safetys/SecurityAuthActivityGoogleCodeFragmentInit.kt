package com.app.xt.account.ui.safetys

/**
 * Factory that builds a plain GoogleCodeFragment with no arguments.
 */
internal object SecurityAuthActivityGoogleCodeFragmentInit : () -> GoogleCodeFragment {
    override fun invoke(): GoogleCodeFragment {
        return GoogleCodeFragment()
    }
}
