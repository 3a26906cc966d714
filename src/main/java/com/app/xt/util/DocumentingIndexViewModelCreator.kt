/*
 * Builds a DocumentingIndexViewModel for Koin, resolving all three constructor arguments from the
 * given scope.
 */
package com.app.xt.util

import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentingIndexViewModelCreator : Function2<Scope, DefinitionParameters, DocumentingIndexViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): DocumentingIndexViewModel {
        // Each argument is looked up by type, so the argument order carries no meaning.
        return DocumentingIndexViewModel(scope.get(), scope.get(), scope.get())
    }
}
