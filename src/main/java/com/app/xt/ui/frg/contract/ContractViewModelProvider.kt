/*
 * Supplies ContractViewModel on demand as a function object: every invoke call asks Koin's
 * getViewModel for that class on the stored owner, passing along the optional qualifier and
 * parameters.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.ContractViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

internal class ContractViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ContractViewModel {
    override fun invoke(): ContractViewModel {
        return owner.getViewModel(ContractViewModel::class, qualifier, parameters)
    }
}
