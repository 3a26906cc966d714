/*
 * Supplies a zero-argument function that, when invoked, obtains ContractMiniKlineVM through Koin
 * for the given lifecycle owner, passing the optional qualifier and parameter definition on
 * unchanged.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ContractMiniKlineVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ContractMiniKlineVmFactory(
    val owner:LifecycleOwner,
    val qualifier:Qualifier? = null,
    val def: ParametersDefinition? = null
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(ContractMiniKlineVM::class, qualifier, def)
    }
}
