/*
 * Builds a WalletFuturesViewModel whenever Koin calls this function, resolving a dependency of
 * inferred type and then a WalletPublicRepository, the same lookup that the spot, margin and
 * select-market definitions make.
 */
package com.app.xt.util

import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.wallet.vm.WalletFuturesViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val WalletFuturesViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletFuturesViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletFuturesViewModel = WalletFuturesViewModel(
            scope.get(),
            scope.get<WalletPublicRepository>()
        )
    })
