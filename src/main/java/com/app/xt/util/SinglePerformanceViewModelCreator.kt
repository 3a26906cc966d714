/*
 * Builds a SinglePerformanceViewModel for Koin from the Application and the PerformanceRepository
 * imported from app.zalvelor, both resolved in the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.futures.zalmevik2th.single.fragment.performance.SinglePerformanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.zalvelor.PerformanceRepository

/** [SinglePerformanceViewModel] 的创建函数 */
internal object SinglePerformanceViewModelCreator : (Scope, DefinitionParameters) -> SinglePerformanceViewModel {
    /**
     * Arguments go in constructor order, Application first, and each lookup fails with a Koin
     * error if its type is unregistered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SinglePerformanceViewModel = SinglePerformanceViewModel(
        scope.get<Application>(),
        scope.get<PerformanceRepository>(),
    )
}
