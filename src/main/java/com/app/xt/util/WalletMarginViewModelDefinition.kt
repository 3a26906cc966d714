/*
 * Creates a WalletMarginViewModel for Koin from two scope lookups: a first argument whose type is
 * inferred from the constructor, and a WalletPublicRepository requested by explicit type.
 */
package com.app.xt.util

import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xt.wallets.wallet.vm.WalletMarginViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val WalletMarginViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletMarginViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletMarginViewModel = WalletMarginViewModel(
            scope.get(),
            scope.get<WalletPublicRepository>()
        )
    })
