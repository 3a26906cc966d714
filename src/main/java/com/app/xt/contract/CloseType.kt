package com.app.xt.contract

/**
 * 平仓模式
 */
enum class CloseType {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal values.
     */
    FIXED,          //定量平仓
    ALL,            //一键平仓
}
