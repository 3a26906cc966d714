package com.app.xt.util

import com.app.xt.futures.documentary.vm.MySingleViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object MySingleViewModelCreator : Function2<Scope, a_2, MySingleViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): MySingleViewModel {
        // Each get() infers its type from the matching constructor parameter here.
        return MySingleViewModel(scope.get(), scope.get())
    }
}
