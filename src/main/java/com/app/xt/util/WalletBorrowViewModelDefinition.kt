package com.app.xt.util

import com.app.xt.wallets.borrow.vm.WalletBorrowViewModel
import kn.a_2
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Its only dependency is resolved by inferred type; unregistered types make Koin throw.
 */
val WalletBorrowViewModelDefinition =
    (object : Function2<Scope, a_2, WalletBorrowViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: a_2
        ): WalletBorrowViewModel = WalletBorrowViewModel(
            scope.get()
        )
    })
