package com.app.xt.data.resp

/**
 * @Description: 买卖记录bean
 */
data class OrderTradeListResp(
        /**
         *  page: 当前页码
         *  ps: 每页展示多少
         *  total: 分页之前交易记录的总条数
         */

        val page: Int,
        val ps: Int,
        val total: Int,
        val items: List<Items>
) {
    /**
     * Every field here, including timestamp and the amounts, is a non-null String. Callers must
     * parse numbers themselves, and a missing value is not allowed.
     */
    data class Items(

            /*fee          手续费
            feeCoin        手续费币种
            orderId        成交订单ID
            price          成交价格
            quantity       成交量
            symbol         交易对
            timestamp      成交时间
            takerMaker     taker成交 还是 maker成交*/
            val fee: String,
            val feeCoin: String,
            val orderId: String,
            val price: String,
            val quantity: String,
            val symbol: String,
            val timestamp: String,
            val takerMaker: String)
}
