package com.app.xt.util

import android.app.Application
import app.zalmevik.ZalmeVikRepository
import app.futures.lanledor.ZalmeVikApi as CopyOrderRepository
import zalmevik.ZalmeVikApi
import com.app.xt.futures.zalmevik2th.single.fragment.current.SingleCurrentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [SingleCurrentViewModel] 的创建函数 */
internal object SingleCurrentViewModelCreator : (Scope, DefinitionParameters) -> SingleCurrentViewModel {
    /**
     * Four dependencies resolve in listed order from the scope; the first unregistered type
     * throws, so the view model is never built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SingleCurrentViewModel = SingleCurrentViewModel(
        scope.get<Application>(),
        scope.get<CopyOrderRepository>(),
        scope.get<ZalmeVikRepository>(),
        scope.get<ZalmeVikApi>(),
    )
}
