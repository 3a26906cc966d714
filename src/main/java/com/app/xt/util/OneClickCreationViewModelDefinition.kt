/*
 * A Koin definition function that instantiates OneClickCreationViewModel, fetching its first
 * dependency by inferred type and an OneClickGridApi by explicit type from the scope.
 */
package com.app.xt.util

import com.app.xt.ui.act.contract.grid.vm.OneClickCreationViewModel
import app.futures.api.OneClickGridApi
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val OneClickCreationViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, OneClickCreationViewModel> {
        // Each call returns a new instance built from whatever the scope currently resolves.
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): OneClickCreationViewModel = OneClickCreationViewModel(
            scope.get(),
            scope.get<OneClickGridApi>()
        )
    })
