/*
 * Lists the filter kinds a funding-history screen can offer and gives each one its placeholder
 * text from string resources.
 */
package com.app.xt.wallets.fundinghistory

import android.content.Context
import com.app.xt.wallets.R

enum class FilterTypeEnum {
    CURRENCY, MARKET, STATUS, DATE, DIRECTION_AND_DATE;

    /**
     * The when is exhaustive, so a new constant will not compile until it gets a string here.
     */
    fun getDefaultText(context: Context): String {
        return when (this) {
            CURRENCY -> context.getString(R.string.xt_all_cointype)
            MARKET -> context.getString(R.string.spot_all_symbol)
            STATUS -> context.getString(R.string.xt_status)
            DATE -> context.getString(R.string.xt_date)
            DIRECTION_AND_DATE -> context.getString(R.string.xt_other)
        }
    }
}
