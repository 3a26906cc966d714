/*
 * Builds a MySingleViewModel for Koin, resolving both of its constructor arguments from the scope.
 */
package com.app.xt.util

import com.app.xt.futures.documentary.vm.MySingleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MySingleViewModelCreator : Function2<Scope, DefinitionParameters, MySingleViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): MySingleViewModel {
        // Each get() call infers its requested type from the constructor signature.
        return MySingleViewModel(scope.get(), scope.get())
    }
}
