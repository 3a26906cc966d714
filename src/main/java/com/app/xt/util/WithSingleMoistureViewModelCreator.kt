/*
 * Creates a WithSingleMoistureViewModel for Koin, taking both constructor dependencies from the
 * given scope.
 */
package com.app.xt.util

import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.WithSingleMoistureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WithSingleMoistureViewModelCreator : Function2<Scope, DefinitionParameters, WithSingleMoistureViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): WithSingleMoistureViewModel {
        // Construction fails here if the scope lacks a definition for either parameter type.
        return WithSingleMoistureViewModel(scope.get(), scope.get())
    }
}
