package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ContractViewModel
import dn.b
import ln.a_2

class ContractViewModelFactory(
    val owner:LifecycleOwner,
    val qualifier:a_2? = null,
    val def: Function0<*>? = null
) : () -> ViewModel {
    /**
     * Each call resolves a ContractViewModel for owner, passing qualifier and def unchanged.
     */
    override fun invoke(): ViewModel {
        return owner.b(ContractViewModel::class, qualifier, def)
    }
}
