package com.app.xt.data.resp

import com.alibaba.fastjson.JSONArray

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor; absent response
 * fields stay null, while the three sell amounts start at 0.0 instead.
 */
data class SupportCoinListResp(
    val blockUrl: String? = null,//区块网址
    val chain: String? = null,//链名称
    val minPayIn: Int? = null,//最小充币额度
    val isPayIn: Int? = null,//是否可以充值
    val needMemo: Int? = null,//是否需要备注
    val minCash: String? = null,//最小提币额度
    val contract: JSONArray? = null,//合约地址
    val isPayOut: Int? = null,//是否可以提币
    val sort: Int? = null,
    val tradeUrl: String? = null,//交易网址
    val outDecimal: Int? = null,
    val imgUrl: String? = null,//币种图片地址
    val cnName: String? = null,//币种中文名称
    val chainId: Int? = null,
    val outConfigTimes: Int? = null,
    val name: String? = null,//币种名称
    val enName: String? = null,//币种英文名称
    val inConfigTimes: Int? = null,
    val id: Int? = null,
    val group: Int? = null,


    var sellUsableAsset: Double = 0.0,
    var sellFreezeAsset: Double = 0.0,
    var sellTotalAsset: Double = 0.0,

   // 以下 资产相关
    var btcValue:String?=null,//btc计价
    var coinBalance:String?=null,//币种余额
    var coinAccomplish:String?=null,//币种已实现盈亏
    var accountEquity:String?=null,//账户权益
    var coinMargin:String?=null//币种保证金
) {
    // "is" 前缀属性的 getter 为 isPayIn()/isPayOut()，这里另提供 get 形式的访问器
    fun getIsPayIn(): Int? = isPayIn

    /**
     * Returns the same nullable value as isPayOut, so callers must handle null.
     */
    fun getIsPayOut(): Int? = isPayOut
}
