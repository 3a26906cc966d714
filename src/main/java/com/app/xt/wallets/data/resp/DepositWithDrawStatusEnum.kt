/*
 * Maps integer deposit and withdrawal status codes to enum constants, and maps each constant to a
 * localized label from Android string resources; from is the only lookup by code and never fails.
 */
package com.app.xt.wallets.data.resp

import android.content.Context
import com.app.xt.wallets.R

/**
 * 充提币状态 0：审核中； 1：通过 2：交易进行（鉴别中） 3：交易成功 4：交易失败（审核拒绝） 5：取消
 */
enum class DepositWithDrawStatusEnum(val value: Int) {
    /**
     * The value -1 sits outside the 0 to 5 range listed above, yet from still maps -1 to SUBMIT.
     */
    SUBMIT(-1),// 提交
    REVIEW(0),// 审核中
    AUDITED(1),// 通过
    PENDING(2),// 交易进行鉴别
    SUCCESS(3),// 成功
    FAIL(4),// 失败
    CANCEL(5);// 取消

    fun textString(context: Context): String {
        return when (this) {
            SUBMIT -> context.getString(R.string.wallet_withdraw_status_submit)
            REVIEW -> context.getString(R.string.wallet_withdraw_status_review)
            AUDITED -> context.getString(R.string.wallet_withdraw_status_audited)
            PENDING -> context.getString(R.string.wallet_deposit_pending)
            SUCCESS -> context.getString(R.string.wallet_deposit_succeed)
            FAIL -> context.getString(R.string.wallet_deposit_failure)
            CANCEL -> context.getString(R.string.wallet_deposit_cancel)
        }
    }

    companion object {
        /**
         * This scans all constants in order: from(3) gives SUCCESS, while an unlisted code such as
         * 7 falls back to PENDING.
         */
        fun from(rawValue: Int): DepositWithDrawStatusEnum {
            DepositWithDrawStatusEnum.values().forEach {
                if (rawValue == it.value) {
                    return it
                }
            }
            return PENDING
        }
    }
}
