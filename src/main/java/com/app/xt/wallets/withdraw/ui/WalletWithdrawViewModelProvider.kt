package com.app.xt.wallets.withdraw.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel

import dn.b

import ln.a_2

/**
 * Builds a WalletWithdrawViewModel for owner through b.b, passing qualifier and parameters along
 * unchanged.
 */
class WalletWithdrawViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = b.b(
        owner,
        WalletWithdrawViewModel::class,
        qualifier,
        parameters
    )
}
