/*
 * Response wrapper holding an integer code, a method name, info text and the SyncRsp data.
 */
package com.app.xt.data

class SyncRspData(
    val code: Int,      //表示业务响应代码
    val data: SyncRsp,
    val method: String, //表示响应约定方法
    val info: String
)
