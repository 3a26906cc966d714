/*
 * Maps integer product type codes to enum constants and to localized labels; ALL uses -1, outside
 * the other codes 1 to 6, and is the fallback for any unknown code.
 */
package com.app.xt.wallets.data.resp

import android.content.Context
import com.app.xt.wallets.R

enum class FinanialProductEnum(val value: Int) {
    ALL(-1),
    SNAPUP(1),
    AUDITED(2),
    COINSTAKING(3),
    REGULARTREASURE(4),
    DEMANDTREASURE(5),
    COMPUTINGPOWER(6);

    companion object {
        /**
         * Scans values() linearly for a matching code; an unmatched code such as 0 or 7 returns
         * ALL instead of null or an exception.
         */
        fun from(rawValue: Int): FinanialProductEnum {
            return values().firstOrNull { it.value == rawValue } ?: ALL
        }
    }

    /**
     * The when covers all seven constants with no else branch, so a new constant without a label
     * fails to compile.
     */
    fun textString(context: Context): String {
        return when (this) {
            ALL -> context.getString(R.string.xt_all)
            SNAPUP -> context.getString(R.string.wallet_snap_up)
            AUDITED -> context.getString(R.string.finance_new_coin_staking)
            COINSTAKING -> context.getString(R.string.finance_pos_lock)
            REGULARTREASURE -> context.getString(R.string.wallet_regular_treasure)
            DEMANDTREASURE -> context.getString(R.string.finance_demand_treasure)
            COMPUTINGPOWER -> context.getString(R.string.finance_cloud_computing_power)
        }
    }
}
