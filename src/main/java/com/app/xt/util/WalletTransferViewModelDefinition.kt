/*
 * Creates a WalletTransferViewModel for Koin from the Application and a WalletBalanceRepository
 * resolved from the scope.
 */
package com.app.xt.util

import android.app.Application
import app.wallet.repo.WalletBalanceRepository
import com.app.xt.wallets.transfer.vm.WalletTransferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Written as a Function2 object so Koin can invoke it as a definition.
 */
object WalletTransferViewModelDefinition : Function2<Scope, DefinitionParameters, WalletTransferViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalletTransferViewModel {

        // A new view model is built on each call.
        return WalletTransferViewModel(
            scope.get(Application::class.java),
            scope.get(WalletBalanceRepository::class.java)
        )
    }
}
