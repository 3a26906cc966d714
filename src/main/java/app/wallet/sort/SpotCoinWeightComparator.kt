package app.wallet.sort

import app.util.isEmptyObject
import com.app.xt.apiservices.spot.data.SpotCoinResp

class SpotCoinWeightComparator: Comparator<SpotCoinResp> {
    override fun compare(info1: SpotCoinResp, info2: SpotCoinResp): Int {
        val w1 = info1.weight
        val w2 = info2.weight
        // With both weights set, compares w2 to w1, giving descending weight.
        return if (isEmptyObject(w2?.let { w1?.compareTo(it) })) 1 else w1?.let { w2?.compareTo(it) }!!
    }
}
