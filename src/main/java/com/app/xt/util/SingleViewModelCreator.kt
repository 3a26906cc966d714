package com.app.xt.util

import android.app.Application
import app.futures.lanledor.ZalmeVikApi as ZalmeVikApi2
import zalmevik.ZalmeVikApi
import com.app.xt.futures.zalmevik2th.single.SingleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [SingleViewModel] 的创建函数 */
internal object SingleViewModelCreator : (Scope, DefinitionParameters) -> SingleViewModel {
    /**
     * Arguments are positional and follow the constructor order; each get throws when its type is
     * unregistered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SingleViewModel = SingleViewModel(
        scope.get<Application>(),
        scope.get<ZalmeVikApi>(),
        scope.get<ZalmeVikApi2>(),
    )
}
