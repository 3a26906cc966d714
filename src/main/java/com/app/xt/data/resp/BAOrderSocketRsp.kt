package com.app.xt.data.resp

/**
 * Plain class without value equality; b and a may be null.
 */
class BAOrderSocketRsp(
    val e: String,      // 接口回推类型
    val E: Long,        // 事件时间毫秒
    val T: Long,        // 事件时间
    val s: String,      // 交易对名称
    var b: List<List<String>>? = null,  // 买单
    var a: List<List<String>>? = null   // 卖单
)
