/*
 * Sorts WalletSpotCoinBean items by coinWeight, heaviest first.
 */
package app.wallet.sort

import app.util.isEmptyObject
import com.app.xt.wallets.data.bean.WalletSpotCoinBean

class CoinWeightComparator: Comparator<WalletSpotCoinBean> {
    override fun compare(info1: WalletSpotCoinBean, info2: WalletSpotCoinBean): Int {
        val w1 = info1.coinWeight
        val w2 = info2.coinWeight
        // With both weights present, this returns w2.compareTo(w1). Otherwise the count of nulls
        // decides, putting null-weight items last.
        return if (isEmptyObject(w2?.let { w1?.compareTo(it) })) (if (w1 == null) 1 else 0) - (if (w2 == null) 1 else 0) else w1?.let { w2?.compareTo(it) }!!
    }
}
