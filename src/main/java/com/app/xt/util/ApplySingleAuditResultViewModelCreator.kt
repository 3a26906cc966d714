package com.app.xt.util

import android.app.Application
import com.app.xt.futures.copytrade2th.applysingle.vm.ApplySingleAuditResultViewModel
import kn.a_2
import org.koin.core.scope.Scope

/** [ApplySingleAuditResultViewModel] 的创建函数 */
internal object ApplySingleAuditResultViewModelCreator : (Scope, a_2) -> ApplySingleAuditResultViewModel {
    /**
     * Only the Application is resolved from the scope; get throws if none is registered.
     */
    override fun invoke(scope: Scope, params: a_2): ApplySingleAuditResultViewModel =
        ApplySingleAuditResultViewModel(
            scope.get<Application>(),
        )
}
