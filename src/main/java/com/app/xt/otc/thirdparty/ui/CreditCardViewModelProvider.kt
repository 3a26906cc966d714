package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.otc.thirdparty.viewmodel.CreditCardViewModel
import dn.b
import ln.a_2

class CreditCardViewModelProvider(
    val owner: LifecycleOwner, val qualifier: a_2?,
    val parameters: Function0<*>?
) : Function0<CreditCardViewModel> {
    /**
     * Each call runs b.b again for owner, passing qualifier and parameters through unchanged.
     */
    override fun invoke(): CreditCardViewModel =
        b.b(owner, CreditCardViewModel::class, qualifier, parameters)

}
