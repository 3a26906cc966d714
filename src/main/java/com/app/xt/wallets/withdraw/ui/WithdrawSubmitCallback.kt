package com.app.xt.wallets.withdraw.ui

import com.app.xt.wallets.data.resp.SubmitWithdrawResp

class WithdrawSubmitCallback(val activity: WalletWithdrawActivity, val totalAmount: String) : Function1<SubmitWithdrawResp, Unit> {
    override fun invoke(res: SubmitWithdrawResp) {
        // The response goes unread; only the amount and currency are passed on.
        WalletWithdrawDisposeActivity.Launcher.start(activity, totalAmount, getCurrency2(activity))
    }
}
