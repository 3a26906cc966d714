/*
 * Koin definition building VajraDistrictViewModel from three dependencies resolved through the
 * scope; since params are ignored, callers cannot pass per-instance values through this
 * definition.
 */
package com.app.xt.util

import com.app.xt.home.viewmodel.VajraDistrictViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object VajraDistrictViewModelFactory : Function2<Scope, DefinitionParameters, VajraDistrictViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): VajraDistrictViewModel {
        return VajraDistrictViewModel(scope.get(), scope.get(), scope.get())
    }
}
