/*
 * Orders WalletSpotCoinBean by coinConvertAmount, parsed to Float via its string form. ascend true
 * puts the smallest first, and false puts the largest first.
 */
package app.wallet.sort

import com.app.xt.wallets.data.bean.WalletSpotCoinBean

class SpotConvertAmountComparator(val ascend: Boolean): Comparator<WalletSpotCoinBean> {
    override fun compare(bean1: WalletSpotCoinBean?, bean2: WalletSpotCoinBean?): Int {
        val b1 = bean1?.coinConvertAmount.toString().toFloat()
        val b2 = bean2?.coinConvertAmount.toString().toFloat()
        return if(ascend) b1.compareTo(b2) else b2.compareTo(b1)
    }
}
