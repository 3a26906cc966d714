package com.app.xt.wallets.withdrawv2.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import dn.b
import ln.a_2

/**
 * Resolves the WalletWithdrawViewModel for BlockchainFragment.
 */
class BlockchainFragmentSpecialViewModel(val owner: LifecycleOwner, val qualifier: a_2?, val params: Function0<*>?) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
    // Owner, qualifier and params are forwarded as given, a null qualifier or params included.
    return b.b(this.owner, WalletWithdrawViewModel::class, this.qualifier, this.params)
  }
}
