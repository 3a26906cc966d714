/*
 * Koin factory that builds a DocumentaryViewModel by resolving both of its constructor
 * dependencies from the scope.
 */
package com.app.xt.util

import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DocumentaryViewModelCreator : Function2<Scope, DefinitionParameters, DocumentaryViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): DocumentaryViewModel {
        // Resolution fails at creation if either parameter type has no definition.
        return DocumentaryViewModel(scope.get(), scope.get())
    }
}
