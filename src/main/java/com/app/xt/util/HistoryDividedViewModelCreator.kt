package com.app.xt.util

import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.HistoryDividedViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object HistoryDividedViewModelCreator : Function2<Scope, a_2, HistoryDividedViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): HistoryDividedViewModel {
        // Arguments come from the scope by type, evaluated left to right here.
        return HistoryDividedViewModel(scope.get(), scope.get())
    }
}
