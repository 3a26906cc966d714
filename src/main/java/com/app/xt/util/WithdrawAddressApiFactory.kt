/*
 * Koin definition creating a WithdrawAddressApi via its empty constructor; nothing is resolved
 * from the scope and definition parameters are discarded.
 */
package com.app.xt.util

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wallet.api2.WithdrawAddressApi

object WithdrawAddressApiFactory : Function2<Scope, DefinitionParameters, WithdrawAddressApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WithdrawAddressApi =
        WithdrawAddressApi()

}
