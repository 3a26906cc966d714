/*
 * Names the wallet account types, each keeping a string equal to its name, gives each a localized
 * label, and parses a string back to a type.
 */
package com.app.xt.wallets.data.enumerate

import android.content.Context

import androidx.annotation.Keep

import com.app.xt.wallets.R

@Keep
enum class WalletAccountTypeEnum(val value: String) {
    SPOT("SPOT"),
    LEVER("LEVER"),
    FINANCE("FINANCE"),
    FUTURES_U("FUTURES_U"),
    FUTURES_C("FUTURES_C");

    /**
     * The when covers every constant, so a new constant without a branch will not compile.
     */
    fun getText(context: Context): String {
        return when (this) {
            SPOT -> context.getString(R.string.wallet_spot_account)
            LEVER -> context.getString(R.string.wallet_lever_account)
            FINANCE -> context.getString(R.string.wallet_financial_account)
            FUTURES_U -> context.getString(R.string.wallet_u_account)
            FUTURES_C -> context.getString(R.string.wallet_coin_account)
        }
    }

    companion object {
        /**
         * Checks constants in declaration order for an exact, case-sensitive match; null, "spot"
         * or any unknown string returns SPOT.
         */
        fun from(value: String?): WalletAccountTypeEnum {
            WalletAccountTypeEnum.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return SPOT
        }
    }
}
