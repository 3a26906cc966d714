package com.app.xt.util

import android.app.Application
import com.app.xt.futures.copytrade2th.copysetting.advance.AdvancedConfigViewModel
import copysetting.ZalmeVikRepository
import kn.a_2
import org.koin.core.scope.Scope

/** [AdvancedConfigViewModel] 的创建函数 */
internal object AdvancedConfigViewModelCreator : (Scope, a_2) -> AdvancedConfigViewModel {
    /**
     * Application and repository resolve by type from the scope; get throws if either is
     * unregistered.
     */
    override fun invoke(scope: Scope, params: a_2): AdvancedConfigViewModel =
        AdvancedConfigViewModel(
            scope.get<Application>(),
            scope.get<ZalmeVikRepository>(),
        )
}
