/*
 * Builds an ApplySingleAuditProgressViewModel for Koin from the Application and the ZalmeVikApi
 * imported from the zalmevik package, both taken from the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.futures.zalmevik2th.applysingle.vm.ApplySingleAuditProgressViewModel
import zalmevik.ZalmeVikApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [ApplySingleAuditProgressViewModel] 的创建函数 */
internal object ApplySingleAuditProgressViewModelCreator : (Scope, DefinitionParameters) -> ApplySingleAuditProgressViewModel {
    /**
     * The imported ZalmeVikApi type decides which binding is fetched, since other creators import
     * same-named types from other packages.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplySingleAuditProgressViewModel =
        ApplySingleAuditProgressViewModel(
            scope.get<Application>(),
            scope.get<ZalmeVikApi>(),
        )
}
