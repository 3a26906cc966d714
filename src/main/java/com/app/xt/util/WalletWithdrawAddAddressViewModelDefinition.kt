/*
 * A Koin definition that builds a WalletWithdrawAddAddressViewModel, taking an inferred-type
 * dependency and then a WalletWithdrawAddressRepository from the scope; each call constructs a new
 * view model.
 */
package com.app.xt.util

import com.app.xt.wallets.withdraw.vm.WalletWithdrawAddAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.wallet3.WalletWithdrawAddressRepository

val WalletWithdrawAddAddressViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletWithdrawAddAddressViewModel> {
        // Changing the constructor's second parameter type without updating this explicit type
        // argument will not compile.
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletWithdrawAddAddressViewModel = WalletWithdrawAddAddressViewModel(
            scope.get(), scope.get<WalletWithdrawAddressRepository>()
        )
    })
