/*
 * Koin factory that builds a MyCopyViewModel from two scope-resolved constructor dependencies.
 */
package com.app.xt.util

import com.app.xt.futures.documentary.vm.MyCopyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyCopyViewModelCreator : Function2<Scope, DefinitionParameters, MyCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): MyCopyViewModel {
        // Definition parameters passed by callers play no part in construction.
        return MyCopyViewModel(scope.get(), scope.get())
    }
}
