/*
 * Koin definition for SafetyViewModel, whose five constructor arguments each come from
 * scope.get(); the target type of every lookup is inferred from its constructor position, and
 * params go unused.
 */
package com.app.xt.util

import com.app.xt.vm.SafetyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object SafetyViewModelFactory : Function2<Scope, DefinitionParameters, SafetyViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SafetyViewModel =
        SafetyViewModel(
            scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get()
        )

}
