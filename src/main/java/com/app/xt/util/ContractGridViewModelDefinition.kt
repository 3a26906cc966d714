package com.app.xt.util

import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import app.futures.api.GridStrategyApi
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * GridStrategyApi is resolved when this view model is created, so a missing definition surfaces
 * then.
 */
val ContractGridViewModelDefinition =
    (object : Function2<Scope, a_2, ContractGridViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: a_2
        ): ContractGridViewModel = ContractGridViewModel(
            scope.get(),
            scope.get<GridStrategyApi>()
        )
    })
