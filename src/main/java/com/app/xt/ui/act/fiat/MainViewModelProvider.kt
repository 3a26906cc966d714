/*
 * Wraps a Koin lookup of MainViewModel as a function value. Each invoke asks Koin for that model
 * scoped to the stored owner, passing the optional qualifier and parameters unchanged.
 */
package com.app.xt.ui.act.fiat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.vm.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

private class MainViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(MainViewModel::class, qualifier, parameters)
    }
}
