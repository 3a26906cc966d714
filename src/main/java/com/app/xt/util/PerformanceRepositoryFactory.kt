/*
 * Koin definition supplying PerformanceRepository through its no-argument constructor; the scope
 * and definition parameters play no part in building it.
 */
package com.app.xt.util

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.zalvelor.PerformanceRepository

object PerformanceRepositoryFactory : Function2<Scope, DefinitionParameters, PerformanceRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PerformanceRepository =
        PerformanceRepository()

}
