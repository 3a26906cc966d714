/*
 * Supplies ContractMiniKlineVM on demand as a function object: every invoke call resolves it
 * through Koin's getViewModel on the stored lifecycle owner, passing the optional qualifier and
 * parameter definition unchanged.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.ContractMiniKlineVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

internal class MiniKlineViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ContractMiniKlineVM {
    override fun invoke(): ContractMiniKlineVM {
        return owner.getViewModel(ContractMiniKlineVM::class, qualifier, parameters)
    }
}
