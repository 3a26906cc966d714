/*
 * Each time it is invoked, looks up a ContractViewModel through Koin for the given lifecycle
 * owner, passing the optional qualifier and parameters straight through.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ContractViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ContractViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(ContractViewModel::class, qualifier, parameters)
    }
}
