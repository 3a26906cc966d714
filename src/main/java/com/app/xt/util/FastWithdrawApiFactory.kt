package com.app.xt.util

import kn.a_2
import org.koin.core.scope.Scope
import wallet.api2.FastWithdrawApi
import kotlin.jvm.functions.Function2

object FastWithdrawApiFactory : Function2<Scope, a_2, FastWithdrawApi> {
    /**
     * Params go unused; FastWithdrawApi is created without any scope lookups.
     */
    override fun invoke(scope: Scope, params: a_2): FastWithdrawApi = FastWithdrawApi()

}
