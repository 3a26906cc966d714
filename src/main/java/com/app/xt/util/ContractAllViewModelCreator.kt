package com.app.xt.util

import com.app.xt.vm.ContractAllViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object ContractAllViewModelCreator : Function2<Scope, a_2, ContractAllViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): ContractAllViewModel {
        // Each get() needs a registered definition for that parameter's type.
        return ContractAllViewModel(scope.get(), scope.get())
    }
}
