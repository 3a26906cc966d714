/*
 * Holds one product's configuration and trading state as an immutable response record: trade and
 * valuation coins and their reference prices, daily and per-trade limits, fee rates, thresholds,
 * issuance details and on/off switches. It does no computation of its own, so code that reads it
 * must interpret and convert the values itself.
 */
package com.app.xt.data.resp

/**
 * Every amount, price, rate, limit and threshold is typed as String, so arithmetic or comparison
 * needs an explicit parse such as toBigDecimal, and a blank or non-numeric value fails at that
 * parse rather than here. Only the three time fields are Long, and only isRelease and
 * switchBuyRedemption are Boolean. No property is nullable or has a default, so each constructor
 * call must supply all of them; as a data class, equals, hashCode and copy cover every property.
 */
data class ProductInfoResp(
    val buyMinPrice: String,                 // 期盾最低申购
    val coinAmountTrade: String,             // 申购币种数量
    val coinAmountValuation: String,         // 赎回币种数量
    val coinTrade: String,                   // 币种
    val coinTradePrice: String,              // 申购基准价格
    val coinValuation: String,               // 定价资产
    val coinValuationPrice: String,          // 赎回基准价格
    val createTime: Long,                    // 创建时间
    val createUser: String,                  // 创建用户名
    val dayBuyLimitGlobal: String,           // 每日限额
    val dayBuyLimitPersonal: String,         // 每人每日限额
    val dayRedeemLimitGlobal: String,        // 每日限额
    val dayRedeemLimitPersonal: String,      // 每人每日限额
    val dealPair: String,                    // 交易对
    val dealPairTrack: String,               // 跟踪交易对（期盾）
    val dealPairTrackUnit: String,           // 单位跟踪交易对
    val feeMangeActual: String,              // 实际净管理费
    val feeMangeExpect: String,              // 预期净管理费
    val feeRateBuy: String,                  // 申购费率
    val feeRateRedeem: String,               // 赎回费率
    val feeRateTrade: String,                // 期盾交易费率
    val icon: String,                        // 图标
    val id: String,
    val international: String,
    val isRelease: Boolean,                  // 是否发行
    val issueTime: Long,                     // 发行时间
    val marketMakerIds: List<String>,        // 做市商列表
    val maxAmountTrade: String,              // 期盾单笔最大限额
    val minAmountTrade: String,              // 期盾单笔最小限额
    val multiple: String,                    // 倍数
    val multipleName: String,                // 倍数名称
    val priceNetInit: String,                // 期盾初始化净值
    val redeemMinPrice: String,              // 期盾最小赎回
    val sort: String,
    val switchBuyRedemption: Boolean,        // 申购赎回开关
    val thresholdNetMerge: String,           // 分红阀值
    val thresholdTradeCoin: String,          // 交易币种收益阈值
    val thresholdUpDown: String,             // 涨跌阀值
    val thresholdValuationCoin: String,      // 计价币种收益阈值
    val timeEquilibrium: String,             // 平衡时间
    val totalIssueAmount: String,            // 发行总额度
    val updateTime: Long,                    // 最后修改时间
    val userBuyTotalAmount: String           // 当日已经购买额度
)
