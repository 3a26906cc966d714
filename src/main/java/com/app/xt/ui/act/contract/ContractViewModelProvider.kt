package com.app.xt.ui.act.contract

import androidx.lifecycle.LifecycleOwner
import com.app.xt.vm.ContractViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ContractViewModel for this owner through Koin.
fun LifecycleOwner.contractViewModel(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): ContractViewModel = getViewModel(ContractViewModel::class, qualifier, parameters)
