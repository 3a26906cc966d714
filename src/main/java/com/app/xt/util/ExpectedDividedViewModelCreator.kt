package com.app.xt.util

import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.ExpectedDividedViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object ExpectedDividedViewModelCreator : Function2<Scope, a_2, ExpectedDividedViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): ExpectedDividedViewModel {
        // Koin infers each lookup's type from the constructor parameter it fills.
        return ExpectedDividedViewModel(scope.get(), scope.get())
    }
}
