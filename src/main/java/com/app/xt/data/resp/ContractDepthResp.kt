/*
 * Holds order-book depth for one symbol; copy-on-write bid and ask lists let iteration run while
 * other threads edit them.
 */
package com.app.xt.data.resp

import java.util.concurrent.CopyOnWriteArrayList

data class ContractDepthResp(
    val t: Long,     //时间戳
    val s: String,   //交易对
    var u: Long,     //更新ID
    var b: CopyOnWriteArrayList<ArrayList<String>>,   //买盘
    var a: CopyOnWriteArrayList<ArrayList<String>>,   //卖盘
)
