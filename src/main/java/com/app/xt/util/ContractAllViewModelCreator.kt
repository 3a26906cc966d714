/*
 * Koin factory function that creates a ContractAllViewModel from two scope-resolved dependencies.
 */
package com.app.xt.util

import com.app.xt.vm.ContractAllViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContractAllViewModelCreator : Function2<Scope, DefinitionParameters, ContractAllViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters,
    ): ContractAllViewModel {
        // The definition parameters are not read, so only registered scope definitions supply the
        // arguments.
        return ContractAllViewModel(scope.get(), scope.get())
    }
}
