/*
 * Creates a WalletViewModel for Koin from the scope's Application and WalletAmountRepository.
 */
package com.app.xt.util

import android.app.Application
import app.wallet2.WalletAmountRepository
import com.app.xt.wallets.wallet.vm.WalletViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WalletViewModelDefinition : Function2<Scope, DefinitionParameters, WalletViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalletViewModel {

        // WalletAmountRepository comes from app.wallet2, a different type from the
        // WalletBalanceRepository used by WalletTransferViewModelDefinition.
        return WalletViewModel(
            scope.get(Application::class.java),
            scope.get(WalletAmountRepository::class.java)
        )
    }
}
