/*
 * Builds a FuturesGridOrderViewModel for Koin from three scope lookups, resolved in this order: a
 * first argument of inferred type, then FuturesStrategyApi, then ContractRepository.
 */
package com.app.xt.util

import com.app.xt.repository.ContractRepository
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import app.futures.api.FuturesStrategyApi
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val FuturesGridOrderViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, FuturesGridOrderViewModel> {
        // Because the type arguments are explicit, changing a constructor parameter's type becomes
        // a compile error here instead of a different lookup.
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): FuturesGridOrderViewModel = FuturesGridOrderViewModel(
            scope.get(),
            scope.get<FuturesStrategyApi>(),
            scope.get<ContractRepository>()
        )
    })
