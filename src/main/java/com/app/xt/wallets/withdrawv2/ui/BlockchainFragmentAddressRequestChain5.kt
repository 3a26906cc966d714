package com.app.xt.wallets.withdrawv2.ui

import java.util.ArrayList

/**
 * No-op callback used in BlockchainFragment's address request chain.
 */
internal object BlockchainFragmentAddressRequestChain5 : Function1<ArrayList<String>?, Unit> {
  /**
   * Accepts the address list, null included, and does nothing with it.
   */
  override fun invoke(list: ArrayList<String>?) {
  }
}
