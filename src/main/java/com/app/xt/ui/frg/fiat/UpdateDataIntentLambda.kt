package com.app.xt.ui.frg.fiat

import android.content.Intent
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum

class UpdateDataIntentLambda(private val fragment: AdvertisingIssueFragment) : ((Intent) -> Unit) {
    override fun invoke(intent: Intent) {
        // Takes the part of market before the first "_", so "BTC_USDT" gives "btc". It is null
        // without a config or market.
        intent.putExtra("currencyName", fragment.getConfigFrom()?.market?.split("_")?.get(0)?.lowercase())
        intent.putExtra("symbolName", "")
        // The transfer goes from the finance account to the spot account.
        intent.putExtra("fromAccount", WalletAccountTypeEnum.FINANCE.name)
        intent.putExtra("toAccount", WalletAccountTypeEnum.SPOT.name)
        intent.putExtra("fromPage", 10)
    }
}
