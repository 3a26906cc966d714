/*
 * Supplies CreateManuallyViewModel through a no-argument function, resolving it with Koin's
 * getViewModel on the given lifecycle owner using the optional qualifier and parameters.
 */
package com.app.xt.ui.act.contract.grid.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.ui.act.contract.grid.vm.CreateManuallyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreateManuallyViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The returned instance is bound to owner's lifecycle, not to this provider.
        return owner.getViewModel(CreateManuallyViewModel::class, qualifier, parameters)
    }
}
