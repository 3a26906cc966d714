/*
 * Koin definition that builds OreViewModel from two dependencies fetched from the scope by type;
 * the supplied definition parameters are never read.
 */
package com.app.xt.util

import com.app.xt.vm.OreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object OreViewModelFactory : Function2<Scope, DefinitionParameters, OreViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OreViewModel =
        OreViewModel(scope.get(), scope.get())

}
