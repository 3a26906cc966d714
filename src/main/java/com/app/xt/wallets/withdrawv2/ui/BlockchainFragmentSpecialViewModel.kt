/*
 * Resolves WalletWithdrawViewModel through Koin's getViewModel, bound to the given lifecycle
 * owner, passing the qualifier and parameter supplier through unchanged.
 */
package com.app.xt.wallets.withdrawv2.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the WalletWithdrawViewModel for BlockchainFragment.
 */
class BlockchainFragmentSpecialViewModel(val owner: LifecycleOwner, val qualifier: Qualifier?, val params: Function0<DefinitionParameters>?) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
    // The ViewModel store of the owner decides whether an existing instance is reused.
    return this.owner.getViewModel(WalletWithdrawViewModel::class, this.qualifier, this.params)
  }
}
