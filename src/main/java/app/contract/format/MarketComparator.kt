/*
 * Orders SearchItemBean values by their market text using an English-locale Collator.
 */
package app.contract.format

import com.app.xt.data.SearchItemBean

import java.text.Collator
import java.util.Comparator
import java.util.Locale

import app.util.isEmptyObject

/**
 * 市场单位
 */
class MarketComparator : Comparator<SearchItemBean> {
    private val collator = Collator.getInstance(Locale.ENGLISH)
    override fun compare(info1: SearchItemBean?, info2: SearchItemBean?): Int {
        val nameA = info1?.market
        val nameB = info2?.market
        // A null or blank market on either side returns 0; otherwise the collator result is
        // reduced to 1, -1, or 0 on a collation tie.
        if (!collator.isEmptyObject() && !nameA.isNullOrBlank() && !nameB.isNullOrBlank()) {
            if (collator.compare(nameA, nameB) > 0) return 1
            if (collator.compare(nameA, nameB) < 0) return -1
        }
        return 0
    }
}
