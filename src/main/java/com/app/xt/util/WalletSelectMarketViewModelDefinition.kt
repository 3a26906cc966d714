/*
 * Builds a WalletSelectMarketViewModel whenever Koin invokes this function, pulling a dependency
 * of inferred type and then a WalletPublicRepository from the scope, and returns a new instance
 * per call.
 */
package com.app.xt.util

import com.app.xt.wallets.transfer.vm.WalletSelectMarketViewModel
import com.app.xt.wallets.utils.WalletPublicRepository
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val WalletSelectMarketViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletSelectMarketViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletSelectMarketViewModel = WalletSelectMarketViewModel(
            scope.get(),
            scope.get<WalletPublicRepository>()
        )
    })
