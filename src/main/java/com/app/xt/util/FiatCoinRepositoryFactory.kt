package com.app.xt.util

import com.app.xt.repository.FiatCoinRepository
import kn.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

object FiatCoinRepositoryFactory : Function2<Scope, a_2, FiatCoinRepository> {
    /**
     * Params are ignored; FiatCoinRepository needs nothing from the Koin scope.
     */
    override fun invoke(scope: Scope, params: a_2): FiatCoinRepository = FiatCoinRepository()

}
