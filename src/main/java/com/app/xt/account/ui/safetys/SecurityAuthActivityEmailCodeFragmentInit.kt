/*
 * Factory that builds the code-entry fragment in email mode by passing the EMAIL ordinal.
 */
package com.app.xt.account.ui.safetys

import com.app.xt.data.resp.ValidateItem

internal object SecurityAuthActivityEmailCodeFragmentInit : () -> EmailPhoneCodeFragment {
    override fun invoke(): EmailPhoneCodeFragment {
        return EmailPhoneCodeFragment.newInstance(ValidateItem.EMAIL.ordinal)
    }
}
