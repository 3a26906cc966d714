package com.app.xt.util

import com.app.xt.ui.act.contract.grid.vm.OneClickCreationViewModel
import app.futures.api.OneClickGridApi
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Two dependencies are resolved per call: the first by inferred type, then OneClickGridApi
 * explicitly.
 */
val OneClickCreationViewModelDefinition =
    (object : Function2<Scope, a_2, OneClickCreationViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: a_2
        ): OneClickCreationViewModel = OneClickCreationViewModel(
            scope.get(),
            scope.get<OneClickGridApi>()
        )
    })
