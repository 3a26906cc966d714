package com.app.xt.util

import com.app.xt.home.viewmodel.VajraDistrictViewModel
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object VajraDistrictViewModelFactory : Function2<Scope, a_2, VajraDistrictViewModel> {
    override fun invoke(scope: Scope, params: a_2): VajraDistrictViewModel {
        // Three dependencies are fetched by inferred type; a missing definition aborts
        // construction.
        return VajraDistrictViewModel(scope.get(), scope.get(), scope.get())
    }
}
