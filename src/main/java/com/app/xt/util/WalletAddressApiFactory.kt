/*
 * Koin definition that returns a newly constructed WalletAddressApi, which takes no arguments, so
 * scope and params are both unused.
 */
package com.app.xt.util

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wallet.api2.WalletAddressApi

object WalletAddressApiFactory : Function2<Scope, DefinitionParameters, WalletAddressApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WalletAddressApi = WalletAddressApi()

}
