package com.app.xt.util

import com.app.xt.wallets.transfer.vm.WalletSelectMarketViewModel
import com.app.xt.wallets.utils.WalletPublicRepository
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Builds a new WalletSelectMarketViewModel on every call; the first argument's type is inferred
 * from the constructor.
 */
val WalletSelectMarketViewModelDefinition =
    (object : Function2<Scope, a_2, WalletSelectMarketViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: a_2
        ): WalletSelectMarketViewModel = WalletSelectMarketViewModel(
            scope.get(),
            scope.get<WalletPublicRepository>()
        )
    })
