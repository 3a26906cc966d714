/*
 * Sorts SpotCoinResp by weight, highest first, with null weights placed after all non-null ones
 * and equal to each other.
 */
package app.wallet.sort

import app.util.isEmptyObject
import com.app.xt.apiservices.spot.data.SpotCoinResp

class SpotCoinWeightComparator: Comparator<SpotCoinResp> {
    override fun compare(info1: SpotCoinResp, info2: SpotCoinResp): Int {
        val w1 = info1.weight
        val w2 = info2.weight
        return when {
            w1 == null && w2 == null -> 0
            w1 == null -> 1
            w2 == null -> -1
            else -> w2.compareTo(w1)
        }
    }
}
