package com.app.xt.util

import com.app.xt.futures.zalmevik2th.mycopy.fragment.current.CurrentCopyViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object CurrentCopyViewModelCreator : Function2<Scope, a_2, CurrentCopyViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): CurrentCopyViewModel {
        // Three type-inferred lookups; each must have a definition registered in scope.
        return CurrentCopyViewModel(scope.get(), scope.get(), scope.get())
    }
}
