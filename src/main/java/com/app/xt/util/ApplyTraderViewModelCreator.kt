/*
 * Builds an ApplyTraderViewModel for Koin from two dependencies that the given scope resolves.
 */
package com.app.xt.util

import com.app.xt.futures.documentary.vm.ApplyTraderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplyTraderViewModelCreator : Function2<Scope, DefinitionParameters, ApplyTraderViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): ApplyTraderViewModel {
        // Each scope.get() resolves by the type the matching constructor parameter expects.
        return ApplyTraderViewModel(scope.get(), scope.get())
    }
}
