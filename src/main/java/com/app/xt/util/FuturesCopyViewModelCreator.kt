package com.app.xt.util

import com.app.xt.futures.documentary.vm.FuturesCopyViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object FuturesCopyViewModelCreator : Function2<Scope, a_2, FuturesCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): FuturesCopyViewModel {
        // Koin resolves each argument by its declared type, in left-to-right order.
        return FuturesCopyViewModel(scope.get(), scope.get())
    }
}
