/*
 * Builds a SingleHistoryViewModel for Koin from the Application and the app.quarador ZalmeVikApi
 * found in the calling scope.
 */
package com.app.xt.util

import android.app.Application
import app.quarador.ZalmeVikApi
import com.app.xt.futures.zalmevik2th.single.fragment.history.SingleHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [SingleHistoryViewModel] 的创建函数 */
internal object SingleHistoryViewModelCreator : (Scope, DefinitionParameters) -> SingleHistoryViewModel {
    /**
     * That import picks the binding; the other same-named ZalmeVikApi types in other packages are
     * separate Koin keys.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SingleHistoryViewModel = SingleHistoryViewModel(
        scope.get<Application>(),
        scope.get<ZalmeVikApi>(),
    )
}
