/*
 * Koin factory function that creates a PlazaViewModel from two dependencies held by the scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.main.PlazaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlazaViewModelCreator : Function2<Scope, DefinitionParameters, PlazaViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): PlazaViewModel {
        // parametersHolder is not read, so only scope definitions supply arguments.
        return PlazaViewModel(scope.get(), scope.get())
    }
}
