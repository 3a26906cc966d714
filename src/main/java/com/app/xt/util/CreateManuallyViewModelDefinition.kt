/*
 * A Koin definition that constructs a CreateManuallyViewModel from a single dependency looked up
 * in the scope, whose type Kotlin infers from the constructor's only parameter.
 */
package com.app.xt.util

import com.app.xt.ui.act.contract.grid.vm.CreateManuallyViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val CreateManuallyViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, CreateManuallyViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): CreateManuallyViewModel = CreateManuallyViewModel(
            scope.get()
        )
    })
