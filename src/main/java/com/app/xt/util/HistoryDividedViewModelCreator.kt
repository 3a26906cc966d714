/*
 * Koin factory function that creates a HistoryDividedViewModel, supplying both constructor
 * arguments from the scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.HistoryDividedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryDividedViewModelCreator : Function2<Scope, DefinitionParameters, HistoryDividedViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): HistoryDividedViewModel {
        // A missing definition for either parameter type makes Koin fail at this call.
        return HistoryDividedViewModel(scope.get(), scope.get())
    }
}
