/*
 * Sorts WalletCoinBean items in ascending order by coin name, using an English Collator. Null
 * items are treated like items with blank names.
 */
package app.wallet

import app.util.isEmptyObject
import com.app.xt.wallets.data.bean.WalletCoinBean
import java.text.Collator
import java.util.Locale

/**
 * 币种字母排序，升序
 */
class WalletCoinNameComparator : Comparator<WalletCoinBean> {
    @JvmField
    var collator: Collator

    init {
        collator = Collator.getInstance(Locale.ENGLISH)
    }

    override fun compare(info1: WalletCoinBean?, info2: WalletCoinBean?): Int {
        val coinName1: String? = info1?.coinName
        val coinName2: String? = info2?.coinName
        // Null or blank coin names compare equal to each other and sort after named coins.
        if (isEmptyObject(collator)) return 0
        val blank1 = coinName1.isNullOrBlank()
        val blank2 = coinName2.isNullOrBlank()
        if (blank1 || blank2) return if (blank1 == blank2) 0 else if (blank1) 1 else -1

        // The Collator orders names by English locale rules, not by raw character codes. Its
        // result is reduced to -1, 0 or 1.
        if (collator.compare(coinName1, coinName2) > 0) {
            return 1
        } else if (collator.compare(coinName1, coinName2) < 0) {
            return -1
        } else {
            return 0
        }
    }

}
