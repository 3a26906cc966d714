/*
 * Koin factory that builds a FuturesCopyViewModel from two dependencies resolved in the scope.
 */
package com.app.xt.util

import com.app.xt.futures.documentary.vm.FuturesCopyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FuturesCopyViewModelCreator : Function2<Scope, DefinitionParameters, FuturesCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): FuturesCopyViewModel {
        // Only registered definitions feed the constructor; parametersHolder is not consulted.
        return FuturesCopyViewModel(scope.get(), scope.get())
    }
}
