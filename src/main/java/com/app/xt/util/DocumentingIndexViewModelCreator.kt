package com.app.xt.util

import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import kn.a_2
import org.koin.core.scope.Scope

internal object DocumentingIndexViewModelCreator : Function2<Scope, a_2, DocumentingIndexViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a_2,
    ): DocumentingIndexViewModel {
        // Three dependencies resolve by inferred type; any missing definition aborts creation.
        return DocumentingIndexViewModel(scope.get(), scope.get(), scope.get())
    }
}
