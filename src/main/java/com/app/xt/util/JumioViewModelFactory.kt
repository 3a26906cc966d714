package com.app.xt.util

import com.app.xt.jumio.JumioViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object JumioViewModelFactory : Function2<Scope, a_2, JumioViewModel> {
    /**
     * Three scope lookups; params are ignored, so no runtime arguments reach JumioViewModel.
     */
    override fun invoke(scope: Scope, params: a_2): JumioViewModel =
        JumioViewModel(scope.get(), scope.get(), scope.get())


}
