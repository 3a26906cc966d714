package com.app.xt.util

import com.app.xt.vm.AssetsViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object AssetsViewModelFactory : Function2<Scope, a_2, AssetsViewModel> {
    /**
     * Lookup types are inferred from the constructor; params are not forwarded here.
     */
    override fun invoke(scope: Scope, params: a_2): AssetsViewModel =
        AssetsViewModel(scope.get(), scope.get(), scope.get())

}
