/*
 * Koin definition returning a new FastWithdrawApi built with no dependencies; neither the scope
 * nor the definition parameters are read.
 */
package com.app.xt.util

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wallet.api2.FastWithdrawApi

object FastWithdrawApiFactory : Function2<Scope, DefinitionParameters, FastWithdrawApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FastWithdrawApi = FastWithdrawApi()

}
