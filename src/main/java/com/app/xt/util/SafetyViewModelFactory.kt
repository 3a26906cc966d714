package com.app.xt.util

import com.app.xt.vm.SafetyViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object SafetyViewModelFactory : Function2<Scope, a_2, SafetyViewModel> {
    /**
     * Five dependencies are resolved in parameter order; any unregistered type fails construction.
     */
    override fun invoke(scope: Scope, params: a_2): SafetyViewModel =
        SafetyViewModel(
            scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get()
        )

}
