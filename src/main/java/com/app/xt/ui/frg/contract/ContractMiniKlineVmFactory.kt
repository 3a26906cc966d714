package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ContractMiniKlineVM
import dn.b
import ln.a_2

class ContractMiniKlineVmFactory(
    val owner:LifecycleOwner,
    val qualifier:a_2? = null,
    val def: Function0<*>? = null
) : () -> ViewModel {
    /**
     * Each call resolves a ContractMiniKlineVM for owner, passing qualifier and def unchanged.
     */
    override fun invoke(): ViewModel {
        return owner.b(ContractMiniKlineVM::class, qualifier, def)
    }
}
