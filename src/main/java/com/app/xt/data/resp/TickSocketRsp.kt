package com.app.xt.data.resp

/**
 * Every field is a nullable var defaulting to null, so Kotlin also emits a no-argument
 * constructor, and a push lacking any field still yields an object. Prices and sizes stay strings,
 * so check for null and parse them before any arithmetic.
 */
class TickSocketRsp(

    var Sym:String? = null,                // 本次推送的交易对
    var At:String? = null,                 // 产生此次推送的数据事件时间（条件单行情除外）
    var PrzBid1:String? = null,            //买一价
    var SzBid1:String? = null,             //买一挂单数量
    var SzBid:String? = null,              //买一以内一档深度挂单数量
    var PrzAsk1:String? = null,            //卖一价
    var SzAsk1:String? = null,             //卖一挂单数量
    var SzAsk:String? = null,              //卖一以内一档深度挂单数量
    var LastPrz:String? = null,            //最新成交价（条件单没有此字段）
    var SettPrz:String? = null,            // 结算价格
    var Prz24:String? = null,              //最近 24 小时涨幅
    var High24:String? = null,             //24 小时最高价
    var Low24:String? = null,              //24小时最低价
    var Volume24: String? = null,          // 以基准货币计算的 24 小时交易量（未结差约的合约 ）
    var Turnover24: String? = null,        // 以报价货币计算的 24 小时交易量（未结出交约的合约）
    var Volume: String? = null,            // 以基准货币计算的未结出交约的合约，未结合约的实时更新价值
    var OpenInterest:String? = null,       //以基准货币计算的现在余出交未余额，合约的实时更新未按净值
    var FundingLongR:String? = null,       //下一只金费率
    var FundingPredictedR:String? = null,  //预测的资金费率（条件单没有此字段）
    var Tz8Prz24:String? = null,           //0点后最近 24 小时涨幅（条件单行情除外）
    var Tz8High24:String? = null,          // 0 点后 24 小时最高价（条件单行情除外）
    var Tz8Low24:String? = null,           // 0 点后 24 小时最低价（条件单行情除外）
    var Tz8Volume24:String? = null,        // 以基准货币计算的 0 点后 24 小时交易量（为预留字段，目前未启用）
    var Tz8Turnover24:String? = null,      // 以报价货币计算的 0 点后 24 小时交易额（为预留字段，目前未启用）
    var SEQ:String? = null,                // 推送序列号

)
