/*
 * A Koin definition function that creates a ContractMiniKlineVM from two scope lookups, the second
 * typed as ContractRepository; if either binding is missing, get throws before construction.
 */
package com.app.xt.util

import com.app.xt.repository.ContractRepository
import com.app.xt.vm.ContractMiniKlineVM
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val ContractMiniKlineVMDefinition =
    (object : Function2<Scope, DefinitionParameters, ContractMiniKlineVM> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): ContractMiniKlineVM = ContractMiniKlineVM(
            scope.get(),
            scope.get<ContractRepository>()
        )
    })
