/*
 * Creates a CurrentCopyViewModel for Koin, filling its three constructor arguments from the scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.mycopy.fragment.current.CurrentCopyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrentCopyViewModelCreator : Function2<Scope, DefinitionParameters, CurrentCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): CurrentCopyViewModel {
        // The three get() calls resolve in argument order, each by its inferred parameter type.
        return CurrentCopyViewModel(scope.get(), scope.get(), scope.get())
    }
}
