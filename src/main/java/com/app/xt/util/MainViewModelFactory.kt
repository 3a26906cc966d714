package com.app.xt.util

import com.app.xt.vm.MainViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object MainViewModelFactory : Function2<Scope, a_2, MainViewModel> {
    /**
     * Each get() resolves by its constructor parameter's type; missing definitions throw.
     */
    override fun invoke(scope: Scope, params: a_2): MainViewModel =
        MainViewModel(scope.get(), scope.get(), scope.get())


}
