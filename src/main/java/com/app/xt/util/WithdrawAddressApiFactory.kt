package com.app.xt.util

import kn.a_2
import org.koin.core.scope.Scope
import wallet.api2.WithdrawAddressApi
import kotlin.jvm.functions.Function2

object WithdrawAddressApiFactory : Function2<Scope, a_2, WithdrawAddressApi> {
    /**
     * Params are ignored; each invocation constructs a new, dependency-free WithdrawAddressApi.
     */
    override fun invoke(scope: Scope, params: a_2): WithdrawAddressApi =
        WithdrawAddressApi()

}
