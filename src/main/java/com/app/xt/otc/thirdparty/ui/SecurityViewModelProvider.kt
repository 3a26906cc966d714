package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.account.SecurityViewModel
import dn.b
import ln.a_2

class SecurityViewModelProvider(
    val owner: LifecycleOwner, val qualifier: a_2?,
    val parameters: Function0<*>?
) : Function0<SecurityViewModel> {
    /**
     * Each call runs b.b again for owner, passing qualifier and parameters unchanged.
     */
    override fun invoke(): SecurityViewModel =
        b.b(owner, SecurityViewModel::class, qualifier, parameters)

}
