package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ContractMiniKlineVM
import dn.b
import ln.a_2

class MiniKlineViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> ViewModel {

    /**
     * Runs on every invocation; owner, qualifier and parameters pass through unchanged, and the
     * last two may be null.
     */
    override fun invoke(): ViewModel {
        return b.b(owner, ContractMiniKlineVM::class, qualifier, parameters)
    }
}
