/*
 * A Koin definition that builds a WalletBorrowViewModel from one scope lookup, whose type comes
 * from the constructor's single parameter; each invocation creates a new view model.
 */
package com.app.xt.util

import com.app.xt.wallets.borrow.vm.WalletBorrowViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val WalletBorrowViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletBorrowViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletBorrowViewModel = WalletBorrowViewModel(
            scope.get()
        )
    })
