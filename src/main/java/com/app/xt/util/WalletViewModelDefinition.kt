package com.app.xt.util

import android.app.Application
import app.wallet2.WalletAmountRepository
import com.app.xt.wallets.wallet.vm.WalletViewModel
import parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses WalletAmountRepository from app.wallet2, not the app.wallet balance repository used for
 * transfers.
 */
object WalletViewModelDefinition : Function2<Scope, ParametersHolder, WalletViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletViewModel {

        return WalletViewModel(
            scope.get(Application::class),
            scope.get(WalletAmountRepository::class)
        )
    }
}
