/*
 * Implements a no-argument function type that asks Koin for an OreViewModel scoped to the stored
 * owner each time it is called.
 */
package com.app.xt.ui.act

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.OreViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Supplies OreViewModel on demand, scoped to owner with optional
 * qualifier and parameters.
 */
class OreViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The lookup happens on every call, not at construction, so the owner's state at call time
     * decides the result.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(OreViewModel::class, qualifier, parameters)
}
