/*
 * Koin definition assembling HomeViewModel from five dependencies pulled from the scope; each
 * get() is typed by its constructor slot, so the lookups match arguments by type rather than by
 * call order.
 */
package com.app.xt.util

import com.app.xt.home.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object HomeViewModelFactory : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
