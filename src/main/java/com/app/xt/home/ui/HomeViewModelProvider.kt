/*
 * Function object that, when invoked, resolves HomeViewModel through Koin for the given lifecycle
 * owner, passing the optional qualifier and parameter definition through unchanged.
 */
package com.app.xt.home.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 用于通过 viewModel() 委托创建 HomeViewModel 实例
 */
class HomeViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
       return owner.getViewModel(HomeViewModel::class,  qualifier ,parameters)
    }
}
