package com.app.xt.util

import com.app.xt.wallets.withdraw.vm.WalletWithdrawAddAddressViewModel
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import withdraw.WalletWithdrawAddressRepository

/**
 * Resolution happens inside invoke, so a missing WalletWithdrawAddressRepository definition
 * surfaces when this view model is created.
 */
val WalletWithdrawAddAddressViewModelDefinition =
    (object : Function2<Scope, a_2, WalletWithdrawAddAddressViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: a_2
        ): WalletWithdrawAddAddressViewModel = WalletWithdrawAddAddressViewModel(
            scope.get(), scope.get<WalletWithdrawAddressRepository>()
        )
    })
