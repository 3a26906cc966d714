/*
 * Koin definition for ETFIndexViewModel; both constructor arguments come from scope.get(), each
 * inferred from the matching parameter type, and params are unused.
 */
package com.app.xt.util

import com.app.xt.vm.ETFIndexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object ETFIndexViewModelFactory : Function2<Scope, DefinitionParameters, ETFIndexViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ETFIndexViewModel =
        ETFIndexViewModel(scope.get(), scope.get())

}
