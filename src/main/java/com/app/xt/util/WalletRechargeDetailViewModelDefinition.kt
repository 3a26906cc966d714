/*
 * A Koin definition function that produces a WalletRechargeDetailViewModel; it looks up a first
 * argument of inferred type and a RechargeDetailApi from the scope, and a missing binding stops
 * construction.
 */
package com.app.xt.util

import com.app.xt.wallets.recharge.vm.WalletRechargeDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import wallet.api.RechargeDetailApi

val WalletRechargeDetailViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletRechargeDetailViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletRechargeDetailViewModel = WalletRechargeDetailViewModel(
            scope.get(), scope.get<RechargeDetailApi>()
        )
    })
