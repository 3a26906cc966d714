package com.app.xt.util

import com.app.xt.vm.ETFIndexViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object ETFIndexViewModelFactory : Function2<Scope, a_2, ETFIndexViewModel> {
    /**
     * Changing constructor parameter types changes which definitions these lookups need.
     */
    override fun invoke(scope: Scope, params: a_2): ETFIndexViewModel =
        ETFIndexViewModel(scope.get(), scope.get())

}
