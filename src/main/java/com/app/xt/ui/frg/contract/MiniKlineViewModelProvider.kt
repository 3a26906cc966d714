package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.ContractMiniKlineVM
import dn.b
import ln.a_2

/**
 * Each call resolves ContractMiniKlineVM through owner.b with the stored qualifier and parameters.
 */
internal class MiniKlineViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?,
) : () -> ContractMiniKlineVM {
    override fun invoke(): ContractMiniKlineVM {
        return owner.b(ContractMiniKlineVM::class, qualifier, parameters)
    }
}
