/*
 * Koin definition that builds an AssetsViewModel from three dependencies resolved out of the
 * calling scope; definition parameters are ignored.
 */
package com.app.xt.util

import com.app.xt.vm.AssetsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object AssetsViewModelFactory : Function2<Scope, DefinitionParameters, AssetsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AssetsViewModel =
        AssetsViewModel(scope.get(), scope.get(), scope.get())

}
