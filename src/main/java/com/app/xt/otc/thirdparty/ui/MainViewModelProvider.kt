package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.MainViewModel
import dn.b
import ln.a_2

class MainViewModelProvider(
    val owner: LifecycleOwner, val qualifier: a_2?,
    val parameters: Function0<*>?
) : Function0<MainViewModel> {
    /**
     * Each call runs b.b again for owner, passing qualifier and parameters unchanged.
     */
    override fun invoke(): MainViewModel =
        b.b(owner, MainViewModel::class, qualifier, parameters)

}
