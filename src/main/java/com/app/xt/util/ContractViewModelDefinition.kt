/*
 * Creates a ContractViewModel each time Koin invokes this function, taking a dependency of
 * inferred type and then a ContractRepository from the scope, in argument order.
 */
package com.app.xt.util

import com.app.xt.repository.ContractRepository
import com.app.xt.vm.ContractViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val ContractViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, ContractViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): ContractViewModel = ContractViewModel(
            scope.get(),
            scope.get<ContractRepository>()
        )
    })
