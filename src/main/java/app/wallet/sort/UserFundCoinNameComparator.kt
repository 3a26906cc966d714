/*
 * Orders UserFundBean items by their coin field with an English-locale Collator, mapping the
 * result to 1, -1 or 0.
 */
package app.wallet.sort

import app.util.isEmptyObject
import com.app.xt.wallets.data.bean.UserFundBean
import java.text.Collator
import java.util.Locale

class UserFundCoinNameComparator: Comparator<UserFundBean> {
    var collator = Collator.getInstance(Locale.ENGLISH)
    override fun compare(info1: UserFundBean?, info2: UserFundBean?): Int {
        var flag = 0
        val name1 = info1?.coin
        val name2 = info2?.coin
        // A null bean or a null or blank coin on either side leaves flag at 0, so that pair is
        // treated as equal.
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
