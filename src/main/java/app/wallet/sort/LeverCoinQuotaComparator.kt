/*
 * Orders WalletLeverCoinBean by symbolConvertQuota, parsed to Float through toString. For example,
 * with ascend false, 5.0 sorts before 2.0.
 */
package app.wallet.sort

import com.app.xt.wallets.data.bean.WalletLeverCoinBean

class LeverCoinQuotaComparator(val ascend: Boolean): Comparator<WalletLeverCoinBean> {
    override fun compare(bean1: WalletLeverCoinBean?, bean2: WalletLeverCoinBean?): Int {
        val b1 = bean1?.symbolConvertQuota.toString().toFloat()
        val b2 = bean2?.symbolConvertQuota.toString().toFloat()
        return if(ascend) b1.compareTo(b2) else b2.compareTo(b1)
    }
}
