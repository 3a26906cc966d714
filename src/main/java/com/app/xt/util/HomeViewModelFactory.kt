package com.app.xt.util

import com.app.xt.home.viewmodel.HomeViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object HomeViewModelFactory : Function2<Scope, a_2, HomeViewModel> {
    override fun invoke(scope: Scope, params: a_2): HomeViewModel {
        // Five scope lookups by inferred type; params are never passed to HomeViewModel.
        return HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
