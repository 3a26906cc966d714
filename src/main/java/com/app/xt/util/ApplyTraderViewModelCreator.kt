package com.app.xt.util

import com.app.xt.futures.documentary.vm.ApplyTraderViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object ApplyTraderViewModelCreator : Function2<Scope, a_2, ApplyTraderViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): ApplyTraderViewModel {
        // Both arguments come from the scope by inferred type; missing bindings throw here.
        return ApplyTraderViewModel(scope.get(), scope.get())
    }
}
