package com.app.xt.wallets.withdrawv2.ui

import com.app.xt.wallets.data.resp.WalletCoinTipResp
import app.lang.AppSettings

/**
 * Callback from BlockchainFragment.initData() that records the tip's id among the noticed coin chains.
 */
internal class CoinTipNoNoticeRecorder(val tip: WalletCoinTipResp) : Function0<Unit> {
  override fun invoke() {
    this.updateChainIds()
  }

  fun updateChainIds() {
    val appSettings = AppSettings
    // Already recorded ids are skipped so repeated tips don't grow the stored string. Other screens
    // join their ids by ";" or ",", so all three separators are split on.
    if (appSettings.noTiceCoinChain.split(',', '_', ';').contains(this.tip.id)) {
      return
    }
    // Ids are joined with underscores, e.g. "_7" then "_7_12".
    appSettings.noTiceCoinChain = appSettings.noTiceCoinChain + "_" + this.tip.id
  }
}
