package com.app.xt.util

import app.api.FinanceApi
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object FinanceApiFactory : Function2<Scope, a_2, FinanceApi> {
    /**
     * Params are ignored; each call yields a new FinanceApi instance.
     */
    override fun invoke(scope: Scope, params: a_2): FinanceApi = FinanceApi()

}
