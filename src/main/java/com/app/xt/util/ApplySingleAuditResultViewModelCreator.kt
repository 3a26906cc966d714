/*
 * Builds an ApplySingleAuditResultViewModel for Koin; unlike the other creators here, it needs
 * only the Application from the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.futures.zalmevik2th.applysingle.vm.ApplySingleAuditResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [ApplySingleAuditResultViewModel] 的创建函数 */
internal object ApplySingleAuditResultViewModelCreator : (Scope, DefinitionParameters) -> ApplySingleAuditResultViewModel {
    /**
     * Creation fails with a Koin error if the scope has no Application definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplySingleAuditResultViewModel =
        ApplySingleAuditResultViewModel(
            scope.get<Application>(),
        )
}
