/*
 * Orders WalletSpotCoinBean items by coinName using an English-locale Collator, reduced to 1, -1
 * or 0.
 */
package app.wallet.sort

import app.util.isEmptyObject
import com.app.xt.wallets.data.bean.WalletSpotCoinBean
import java.text.Collator
import java.util.Locale

class CoinNameComparator: Comparator<WalletSpotCoinBean> {
    var collator = Collator.getInstance(Locale.ENGLISH)
    override fun compare(info1: WalletSpotCoinBean?, info2: WalletSpotCoinBean?): Int {
        var flag = 0
        val name1 = info1?.coinName
        val name2 = info2?.coinName
        // If either bean or name is null or blank, the pair counts as equal (0), so such items get
        // no defined position.
        if(!isEmptyObject(collator) && name1.isNullOrBlank().not() && name2.isNullOrBlank().not()){
            if(collator.compare(name1, name2) > 0){
                flag = 1
            }else if(collator.compare(name1, name2) < 0){
                flag = -1
            }
        }
        return flag
    }
}
