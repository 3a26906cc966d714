package com.app.xt.util

import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.WithSingleMoistureViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object WithSingleMoistureViewModelCreator : Function2<Scope, a_2, WithSingleMoistureViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): WithSingleMoistureViewModel {
        // Both arguments resolve by parameter type; a missing binding stops view model creation.
        return WithSingleMoistureViewModel(scope.get(), scope.get())
    }
}
