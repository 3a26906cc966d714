package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ContractViewModel
import dn.b
import ln.a_2

class ContractViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : () -> ViewModel {

    /**
     * Runs on every invocation; owner, qualifier and parameters pass through unchanged, and the
     * last two may be null.
     */
    override fun invoke(): ViewModel {
        return b.b(owner, ContractViewModel::class, qualifier, parameters)
    }
}
