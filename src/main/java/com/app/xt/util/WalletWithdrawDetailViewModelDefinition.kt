/*
 * Constructs a WalletWithdrawDetailViewModel when Koin invokes this function, resolving a first
 * argument whose type comes from the constructor and then a WalletWithdrawDetailRepository,
 * evaluated left to right.
 */
package com.app.xt.util

import com.app.xt.wallets.withdraw.repository.WalletWithdrawDetailRepository
import com.app.xt.wallets.withdraw.vm.WalletWithdrawDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

val WalletWithdrawDetailViewModelDefinition =
    (object : Function2<Scope, DefinitionParameters, WalletWithdrawDetailViewModel> {
        // If the scope cannot supply either dependency, get throws and no view model is returned.
        override fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): WalletWithdrawDetailViewModel = WalletWithdrawDetailViewModel(
            scope.get(),scope.get<WalletWithdrawDetailRepository>()
        )
    })
