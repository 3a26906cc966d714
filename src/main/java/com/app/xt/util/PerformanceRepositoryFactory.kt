package com.app.xt.util

import kn.a_2
import org.koin.core.scope.Scope
import performance.PerformanceRepository
import kotlin.jvm.functions.Function2

object PerformanceRepositoryFactory : Function2<Scope, a_2, PerformanceRepository> {
    /**
     * Params are ignored; every invocation constructs a fresh PerformanceRepository instance.
     */
    override fun invoke(scope: Scope, params: a_2): PerformanceRepository =
        PerformanceRepository()

}
