package com.app.xt.util

import com.app.xt.ui.act.contract.grid.vm.CreateManuallyViewModel
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Needs a single dependency, resolved by inferred type from the sole constructor parameter.
 */
val CreateManuallyViewModelDefinition =
    (object : Function2<Scope, a_2, CreateManuallyViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: a_2
        ): CreateManuallyViewModel = CreateManuallyViewModel(
            scope.get()
        )
    })
