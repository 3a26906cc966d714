/*
 * Builds a ContractGridViewModel for Koin by resolving both constructor arguments from the
 * supplied scope, and each invoke call constructs a new instance.
 */
package com.app.xt.util

import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import app.futures.api.GridStrategyApi
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val ContractGridViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, ContractGridViewModel> {
        // The first get takes its type from the constructor's first parameter, while the second is
        // pinned to GridStrategyApi.
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): ContractGridViewModel = ContractGridViewModel(
            scope.get(),
            scope.get<GridStrategyApi>()
        )
    })
