/*
 * Koin definition that returns a fresh FinanceApi on each invoke, without consulting the scope or
 * params.
 */
package com.app.xt.util

import app.api.FinanceApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FinanceApiFactory : Function2<Scope, DefinitionParameters, FinanceApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FinanceApi = FinanceApi()

}
