package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.ContractViewModel
import dn.b
import ln.a_2

/**
 * Each call resolves ContractViewModel through owner.b with the stored qualifier and parameters.
 */
internal class ContractViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?,
) : () -> ContractViewModel {
    override fun invoke(): ContractViewModel {
        return owner.b(ContractViewModel::class, qualifier, parameters)
    }
}
