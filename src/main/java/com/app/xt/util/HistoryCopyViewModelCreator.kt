/*
 * Builds a HistoryCopyViewModel for Koin by resolving its two constructor arguments from the
 * scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.mycopy.fragment.history.HistoryCopyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryCopyViewModelCreator : Function2<Scope, DefinitionParameters, HistoryCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): HistoryCopyViewModel {
        // Each get() resolves by the type of the parameter in that position.
        return HistoryCopyViewModel(scope.get(), scope.get())
    }
}
