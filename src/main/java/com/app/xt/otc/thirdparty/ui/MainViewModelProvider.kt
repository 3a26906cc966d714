/*
 * Resolves the MainViewModel when invoked, delegating to Koin's getViewModel for owner with the
 * given qualifier and parameter definition, which may both be null.
 */
package com.app.xt.otc.thirdparty.ui

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(
    val owner: LifecycleOwner, val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<MainViewModel> {
    override fun invoke(): MainViewModel =
        owner.getViewModel(MainViewModel::class, qualifier, parameters)

}
