package com.app.xt.util

import android.app.Application
import com.app.xt.futures.copytrade2th.single.fragment.current.SingleCurrentViewModel
import copytradecommon.ZalmeVikCommonApi
import copytradev2.ZalmeVikApiV2
import kn.a_2
import org.koin.core.scope.Scope
import singlecurrent.SingleCurrentRepository

/** [SingleCurrentViewModel] 的创建函数 */
internal object SingleCurrentViewModelCreator : (Scope, a_2) -> SingleCurrentViewModel {
    /**
     * Four dependencies resolve in listed order from the scope; the first unregistered type
     * throws, so the view model is never built.
     */
    override fun invoke(scope: Scope, params: a_2): SingleCurrentViewModel = SingleCurrentViewModel(
        scope.get<Application>(),
        scope.get<ZalmeVikApiV2>(),
        scope.get<SingleCurrentRepository>(),
        scope.get<ZalmeVikCommonApi>(),
    )
}
