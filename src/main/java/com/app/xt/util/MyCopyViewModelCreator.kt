package com.app.xt.util

import com.app.xt.futures.documentary.vm.MyCopyViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object MyCopyViewModelCreator : Function2<Scope, a_2, MyCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): MyCopyViewModel {
        // Arguments resolve by type, so both bindings must exist in scope.
        return MyCopyViewModel(scope.get(), scope.get())
    }
}
