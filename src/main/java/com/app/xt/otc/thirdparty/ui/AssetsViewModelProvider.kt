package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.AssetsViewModel
import dn.b
import ln.a_2

class AssetsViewModelProvider(
    val owner: LifecycleOwner, val qualifier: a_2?,
    val parameters: Function0<*>?
) : Function0<AssetsViewModel> {
    /**
     * Each call runs b.b again for owner, passing qualifier and parameters unchanged.
     */
    override fun invoke(): AssetsViewModel =
        b.b(owner, AssetsViewModel::class, qualifier, parameters)

}
