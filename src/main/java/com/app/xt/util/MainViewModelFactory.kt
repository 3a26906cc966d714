/*
 * Koin definition creating MainViewModel with three scope-resolved dependencies; a missing binding
 * for any of them makes Koin's get() throw at creation time.
 */
package com.app.xt.util

import com.app.xt.vm.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object MainViewModelFactory : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel =
        MainViewModel(scope.get(), scope.get(), scope.get())


}
