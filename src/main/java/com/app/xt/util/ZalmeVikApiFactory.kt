package com.app.xt.util

import app.quarador.ZalmeVikApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ZalmeVikApiFactory : Function2<Scope, DefinitionParameters, ZalmeVikApi> {
    /**
     * Params are ignored; each call builds a new ZalmeVikApi with no dependencies.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ZalmeVikApi = ZalmeVikApi()

}
