package com.app.xt.data.resp

/**
 *   coinVol	币的交易量
high	最高价
low	最低价
multiple	杠杆倍数，正常交易0，其他数字已杠杆交易区别
multipleName	杠杆倍数名称
moneyVol	usdt的交易量
price	当前价格
rate	百分比
dealPairName	交易对
 */
data class DealPairResp(
    val coinVol: String,
    val dealPairName: String,
    val high: String,
    val low: String,
    val moneyVol: String,
    val multiple: Double,
    val multipleName: String,
    val price: String,
    val rate: String
)
