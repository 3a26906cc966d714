package com.app.xt.data.resp

/**
 * 描述 ： 返回获取对应id的token
 */
class FinanceInfoResp (
    val timeStamp: Long,
    val token: String,
    val userId: Long
)
