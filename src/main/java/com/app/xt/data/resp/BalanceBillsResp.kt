/*
 * Models one page of balance bill records, with flags telling whether pages exist before and after
 * it, and an enum naming the kinds of bill.
 */
package com.app.xt.data.resp

data class BalanceBillsResp(
    val hasNext: Boolean,
    val hasPrev: Boolean,
    val items: List<ItemsBean>
) {
    /**
     * One bill entry; amounts stay as strings, symbol may be null, and createdTime is a Long.
     */
    data class ItemsBean(
        val afterAmount: String,
        val amount: String,
        val coin: String,
        val createdTime: Long,
        val id: String,
        val side: String,
        val symbol: String?,
        val type: String
    )

    /**
     * Bill kinds with their Chinese labels; ItemsBean.type is a plain String, and nothing here
     * maps it to this enum.
     */
    enum class Type {
        EXCHANGE,                       // 交易
        CLOSE_POSITION,                 // 平仓
        TAKE_OVER,                      // 接管
        QIANG_PING_MANAGER,             // 强平管理
        FUND,                           // 资金费用
        FEE,                            // 手续费
        ADL,                            // 自动减仓
        BONUS_GRANT,                    // 奖励发放
        BONUS_TAKE_BACK,                // 奖励收回
        REFERRAL_KICKBACK,              // 返利发放
        COUPON_DEDUCTION,               // 代金券抵扣
        CASH_BACK,                      // 返现
        MERGE,                          // 合仓
        AFFILIATE_KICKBACK,             // 邀请返佣
        SYSTEM_CLOSE_POSITION,          // 系统平仓
        COPY_TRADE_LEADER_PROFIT,       // 合约跟单带单人分润
        COPY_TRADE_FOLLOWER_PROFIT,     // 跟单盈利
        COPY_TRADE_FOLLOWER_PROFIT_BACK,// 跟单盈利返佣
        DELIVERY_FEE,                   // 交割费
        INVITATION_COMMISSION,          // 邀请返佣
        INVITATION_CASHBACK;            // 交易返现
    }
}
