/*
 * Supplies the withdraw view model lazily: each invoke asks Koin for a WalletWithdrawViewModel
 * tied to the given lifecycle owner, passing the optional qualifier and parameters through
 * unchanged.
 */
package com.app.xt.wallets.withdraw.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class WalletWithdrawViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = owner.getViewModel(WalletWithdrawViewModel::class,
        qualifier,
        parameters
    )
}
