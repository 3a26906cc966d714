package com.app.xt.util

import com.app.xt.vm.FiatCoinViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object FiatCoinViewModelFactory : Function2<Scope, a_2, FiatCoinViewModel> {
    /**
     * Three scope lookups typed by constructor parameters; all must be registered first.
     */
    override fun invoke(scope: Scope, params: a_2): FiatCoinViewModel =
        FiatCoinViewModel(scope.get(), scope.get(), scope.get())

}
