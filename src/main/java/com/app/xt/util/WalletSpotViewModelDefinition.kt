/*
 * Creates a WalletSpotViewModel for Koin by resolving a first argument of inferred type and a
 * WalletPublicRepository from the scope, matching the futures and margin wallet definitions.
 */
package com.app.xt.util

import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.wallet.vm.WalletSpotViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val WalletSpotViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletSpotViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletSpotViewModel = WalletSpotViewModel(
            scope.get(),
            scope.get<WalletPublicRepository>()
        )
    })
