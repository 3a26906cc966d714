package com.app.xt.data.resp

//逐仓合约资产
class UserFundLeverResp constructor(

    val market: String,

    //风险率
    val riskRate: String,

    //爆仓价格
    val risePrice: String,

    val sellCoin: String,

    //卖币种可用资产
    val sellUsableAsset: Double,

    //卖币种冻结资产
    val sellFreezeAsset: Double,

    //卖币种借款资产
    val sellBorrowAsset: Double,

    //卖币种总资产
    val sellTotalAsset: Double,

    //最大可卖币种数量
    val maxSellBorrow:Double,

    //最大可买币种数量
    val maxBuyBorrow:Double,

    //可用于购买买币种的资产
    val buyCoinCapital:Double,

    //可用于购买卖币种的资产
    val sellCoinCapital :Double,

    //方向
    val leverSide: Int,

    //头像
    val imageUrl: String,


    val buyCoin: String,

//买币种可用资产
    val buyUsableAsset: Double,

    //买币种冻结资产
    val buyFreezeAsset: Double,

    //买币种借款资产
    val buyBorrowAsset:  Double,

    var pandlPrice: String? = null,

//盈亏比
    var earningsRate: String? = null

) {


}
