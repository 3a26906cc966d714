/*
 * Describes a frozen asset's release state with every field nullable; the remaining amount is a
 * Double while the per-release amount stays a String.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

/**
 * A plain class, not a data class, so equals and hashCode compare references.
 */
@Keep
class FreezeStatusResp(
        /**
         * 剩余冻结数量
         */
        val frozenAmount : Double?,
        /**
         * 锁仓提币类型
         */
        val type : Int?,
        /**
         * 手续费币种
         */
        val feeType : String?,
        /**
         * 释放时长
         */
        val timeCycle : Int?,
        /**
         * 每次释放数量
         */
        val timeCycleUnlockAmount : String?,
        /**
         * 币种
         */
        val currency : String?
)
