package com.app.xt.util

import com.app.xt.vm.OreViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object OreViewModelFactory : Function2<Scope, a_2, OreViewModel> {
    /**
     * Both arguments come from the scope by inferred type; params are unused.
     */
    override fun invoke(scope: Scope, params: a_2): OreViewModel =
        OreViewModel(scope.get(), scope.get())

}
