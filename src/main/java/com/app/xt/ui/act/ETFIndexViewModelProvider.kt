/*
 * Wraps a Koin view model lookup as a no-argument function, so a caller can resolve the
 * ETFIndexViewModel for the given lifecycle owner on demand, passing along the optional qualifier
 * and parameters.
 */
package com.app.xt.ui.act

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.ETFIndexViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class ETFIndexViewModelProvider(
    private val activity: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        activity.getViewModel(ETFIndexViewModel::class, qualifier, parameters)
}
