/*
 * Koin factory function creating an ExpectedDividedViewModel whose two constructor arguments come
 * from the scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.ExpectedDividedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpectedDividedViewModelCreator : Function2<Scope, DefinitionParameters, ExpectedDividedViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): ExpectedDividedViewModel {
        // Values passed as definition parameters at injection time are ignored here.
        return ExpectedDividedViewModel(scope.get(), scope.get())
    }
}
