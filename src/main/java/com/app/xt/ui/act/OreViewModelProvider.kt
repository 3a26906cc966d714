package com.app.xt.ui.act

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.OreViewModel
import qualifier.Qualifier
import viewmodel.ViewModelResolver

/**
 * Supplies OreViewModel on demand through ViewModelResolver, scoped to owner with optional
 * qualifier and parameters.
 */
class OreViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel =
        ViewModelResolver.getViewModel(owner, OreViewModel::class, qualifier, parameters)
}
