/*
 * Builds an AdvancedConfigViewModel for Koin, resolving its Application and ZalmeVikRepository
 * from the scope the function is invoked with.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.futures.zalmevik2th.copysetting.advance.AdvancedConfigViewModel
import app.zalmevik.ZalmeVikRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [AdvancedConfigViewModel] 的创建函数 */
internal object AdvancedConfigViewModelCreator : (Scope, DefinitionParameters) -> AdvancedConfigViewModel {
    /**
     * Both lookups go by type only, without qualifiers, so each type needs an unqualified
     * definition in the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AdvancedConfigViewModel =
        AdvancedConfigViewModel(
            scope.get<Application>(),
            scope.get<ZalmeVikRepository>(),
        )
}
