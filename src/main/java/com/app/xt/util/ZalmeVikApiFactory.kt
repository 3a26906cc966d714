package com.app.xt.util

import app.quarador.ZalmeVikApi
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object ZalmeVikApiFactory : Function2<Scope, a_2, ZalmeVikApi> {
    /**
     * Params are ignored; each call builds a new ZalmeVikApi with no dependencies.
     */
    override fun invoke(scope: Scope, params: a_2): ZalmeVikApi = ZalmeVikApi()

}
