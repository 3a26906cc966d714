package com.app.xt.util

import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object DocumentaryViewModelCreator : Function2<Scope, a_2, DocumentaryViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): DocumentaryViewModel {
        // Each get() resolves the constructor's parameter type from this Koin scope, failing if
        // unregistered.
        return DocumentaryViewModel(scope.get(), scope.get())
    }
}
