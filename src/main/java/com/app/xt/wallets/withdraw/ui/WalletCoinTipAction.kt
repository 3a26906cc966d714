package com.app.xt.wallets.withdraw.ui

import app.lang.AppSettings
import com.app.xt.wallets.data.resp.WalletCoinTipResp

class WalletCoinTipAction(private val coinTip: WalletCoinTipResp) : Function0<Unit> {
    override fun invoke() {
        // Appends "_" plus the id only if the stored string doesn't already hold it as an entry, so
        // repeated calls add it once.
        if (!AppSettings.noTiceCoinChain.split(',', '_', ';').contains(coinTip.id)) {
            AppSettings.setNoTiceCoinChain(AppSettings.noTiceCoinChain + "_" + coinTip.id);
        }
    }
}
