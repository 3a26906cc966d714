package com.app.xt.data

/**
 * Desc: swap 交易深度实时数据
 */
class OrderSocketBean2(
    var price: String,
    var num: String,
    var type: String? = null
    ) {

}
