package com.app.xt.util

import kn.a_2
import org.koin.core.scope.Scope
import wallet.api2.WalletAddressApi
import kotlin.jvm.functions.Function2

object WalletAddressApiFactory : Function2<Scope, a_2, WalletAddressApi> {
    /**
     * Ignores params; nothing is pulled from the scope for WalletAddressApi.
     */
    override fun invoke(scope: Scope, params: a_2): WalletAddressApi = WalletAddressApi()

}
