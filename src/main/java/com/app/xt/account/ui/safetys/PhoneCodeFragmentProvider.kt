/*
 * A singleton factory that returns a new EmailPhoneCodeFragment set to the PHONE ordinal.
 */
package com.app.xt.account.ui.safetys

import com.app.xt.data.resp.ValidateItem

object PhoneCodeFragmentProvider : () -> EmailPhoneCodeFragment {
    override fun invoke(): EmailPhoneCodeFragment =
        EmailPhoneCodeFragment.newInstance(ValidateItem.PHONE.ordinal)
}
