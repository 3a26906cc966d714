package com.app.xt.util

import android.app.Application
import app.wallet.repo.WalletBalanceRepository
import com.app.xt.wallets.transfer.vm.WalletTransferViewModel
import parameters.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The transfer model gets WalletBalanceRepository from app.wallet.repo. Parameters are ignored, so
 * nothing is passed at creation.
 */
object WalletTransferViewModelDefinition : Function2<Scope, ParametersHolder, WalletTransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletTransferViewModel {

        return WalletTransferViewModel(
            scope.get(Application::class),
            scope.get(WalletBalanceRepository::class)
        )
    }
}
