/*
 * Koin definition building FiatCoinViewModel from three scope lookups; if any of those types lacks
 * a Koin definition, Koin's get() throws and construction fails.
 */
package com.app.xt.util

import com.app.xt.vm.FiatCoinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object FiatCoinViewModelFactory : Function2<Scope, DefinitionParameters, FiatCoinViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FiatCoinViewModel =
        FiatCoinViewModel(scope.get(), scope.get(), scope.get())

}
