package com.app.xt.util

import com.app.xt.wallets.withdraw.vm.WalletWithdrawEditAddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.wallet3.WithdrawAddressApi

/**
 * Mirrors the add-address definition but resolves WithdrawAddressApi; the first
 * argument still comes from the inferred parameter type.
 */
val WalletWithdrawEditAddressViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletWithdrawEditAddressViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletWithdrawEditAddressViewModel = WalletWithdrawEditAddressViewModel(
            scope.get(), scope.get<WithdrawAddressApi>()
        )
    })
