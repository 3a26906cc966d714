/*
 * Orders UserFundBean by convertAmount read as a Float through toString. A null amount becomes
 * "null", which toFloat cannot parse.
 */
package app.wallet.sort

import com.app.xt.wallets.data.bean.UserFundBean

class UserFundAmountComparator(val ascend: Boolean): Comparator<UserFundBean> {
    override fun compare(bean1: UserFundBean?, bean2: UserFundBean?): Int {
        val b1 = bean1?.convertAmount.toString().toFloat()
        val b2 = bean2?.convertAmount.toString().toFloat()
        return if(ascend) b1.compareTo(b2) else b2.compareTo(b1)
    }


}
