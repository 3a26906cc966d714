package com.app.xt.util

import com.app.xt.futures.zalmevik2th.mycopy.fragment.history.HistoryCopyViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object HistoryCopyViewModelCreator : Function2<Scope, a_2, HistoryCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): HistoryCopyViewModel {
        // Each get() resolves by the constructor parameter type; unregistered types throw.
        return HistoryCopyViewModel(scope.get(), scope.get())
    }
}
