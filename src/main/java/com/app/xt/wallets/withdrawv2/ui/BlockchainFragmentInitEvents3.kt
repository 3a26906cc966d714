package com.app.xt.wallets.withdrawv2.ui

import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import app.util.isNotEmptyObject

/**
 * Callback from BlockchainFragment.initEvents() that fills the chain selection popup and shows it.
 */
internal class BlockchainFragmentInitEvents3(val fragment: BlockchainFragment) : Function1<List<WithdrawalAddressChainResp>?, Unit> {
  override fun invoke(list: List<WithdrawalAddressChainResp>?) {
    // The popup opens even for a null or empty list, keeping its previous matches.
    if (isNotEmptyObject(list)) {
      if (!list!!.isEmpty()) {
        this.fragment.chainSelectPopup.setAddressMatches(list)
      }
    }
    this.fragment.chainSelectPopup.showPopupWindow()
  }
}
