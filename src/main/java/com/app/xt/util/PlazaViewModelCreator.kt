package com.app.xt.util

import com.app.xt.futures.zalmevik2th.main.PlazaViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object PlazaViewModelCreator : Function2<Scope, a_2, PlazaViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): PlazaViewModel {
        // Dependencies resolve by type, evaluated left to right on each call.
        return PlazaViewModel(scope.get(), scope.get())
    }
}
