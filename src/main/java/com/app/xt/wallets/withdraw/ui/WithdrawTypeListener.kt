/*
 * Passes the withdraw-type choice from SelectWithdrawTypePopup to WalletsRouters.openWithdraw,
 * together with the activity's current coin and the chosen position. Nothing happens while
 * currency is null.
 */
package com.app.xt.wallets.withdraw.ui

import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.withdrawv2.popup.SelectWithdrawTypePopup

/**
 * 提币监听
 */
class WithdrawTypeListener(private val activity: WalletWithdrawSelectCoinActivity) :
    SelectWithdrawTypePopup.TypeSelectListener {
    override fun onItemSelected(position: Int) {
        activity.currency?.let {
            WalletsRouters.openWithdraw(it, 0, position, activity)
        }
    }

}
