/*
 * Acts as a no-argument function that, each time it is invoked, asks Koin for the
 * ContractViewModel tied to the given lifecycle owner, passing the optional qualifier and
 * parameters through unchanged.
 */
package com.app.xt.ui.act.contract

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.app.xt.vm.ContractViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class AdjustLeverViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(ContractViewModel::class, qualifier, parameters)
    }
}
