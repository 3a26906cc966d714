/*
 * Creates a MyCopyV2ViewModel for Koin with three constructor dependencies taken from the scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.mycopy.MyCopyV2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyCopyV2ViewModelCreator : Function2<Scope, DefinitionParameters, MyCopyV2ViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): MyCopyV2ViewModel {
        // All three arguments are resolved by inferred type, not by their position.
        return MyCopyV2ViewModel(scope.get(), scope.get(), scope.get())
    }
}
