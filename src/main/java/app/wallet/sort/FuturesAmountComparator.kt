/*
 * Orders FuturesAmountResp by totalAmount, read as a Float from its string form, with ascend
 * choosing the direction. A null amount becomes "null", which makes toFloat throw.
 */
package app.wallet.sort

import com.app.xt.apiservices.futures.data.FuturesAmountResp

class FuturesAmountComparator(val ascend: Boolean): Comparator<FuturesAmountResp> {
    override fun compare(bean1: FuturesAmountResp?, bean2: FuturesAmountResp?): Int {
        val b1 = bean1?.totalAmount.toString().toFloat()
        val b2 = bean2?.totalAmount.toString().toFloat()
        return if(ascend) b1.compareTo(b2) else b2.compareTo(b1)
    }
}
