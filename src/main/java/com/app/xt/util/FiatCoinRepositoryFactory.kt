/*
 * Koin definition that constructs a FiatCoinRepository with no arguments, so nothing is resolved
 * from the scope and params are ignored.
 */
package com.app.xt.util

import com.app.xt.repository.FiatCoinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FiatCoinRepositoryFactory : Function2<Scope, DefinitionParameters, FiatCoinRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FiatCoinRepository = FiatCoinRepository()

}
