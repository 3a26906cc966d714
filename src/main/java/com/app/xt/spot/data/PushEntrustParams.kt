package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

/**
 * status 0 is a limit order and 1 is a market order; types is bid or ask. repayTypes "two" also
 * needs isAcceptAuto. Amounts and rates are sent as strings.
 */
class PushEntrustParams(
    //	是	int	0限价交易，1市价交易
    var status: Int,
    //	是	string	默认不用传，传空
    var id: String?,
    //	是	string	bid买，ask卖
    var types: String,
    //交易对简称
    var market: String?,
    //repayTypes: 是	string	one为普通挂单（则为浮动比例），two为折价挂单（折价比例为200%+）
    // isAcceptAuto: 有repayTypes字段时为必传，two 时需传字段 是否接受自动转化为 one
    var repayTypes : String,
    //	是	string	数量
    var amount: String?,
    //买入价格，市价卖传当前价格，限价传自定义价格
    var price: String?,
    var limitPrice : String?,
    //最小金额
    var minTradeAmount: String?,
    //最大金额
    var maxTradeAmount: String?,
    //交易情况说明
    var memo: String?,
    //repayTypes: 是	string	one为普通挂单（则为浮动比例），two为折价挂单（折价比例为200%+）
    // isAcceptAuto: 有repayTypes字段时为必传，two 时需传字段 是否接受自动转化为 one
    var isAcceptAuto: String,
    //资金密码
    var safePwd: String?,
    //当前浮动比例 范围3-8（float）
    var floatRate: String?,
    //价格调整范围 范围3-8（float）
    var priceAdjustmentRange: String?,
    var passwdId: String) : BaseReq() {

    /**
     * Kotlin's getter is isAcceptAuto(); this adds getIsAcceptAuto() as well.
     */
    fun getIsAcceptAuto(): String = isAcceptAuto
}
