package com.app.xt.data.resp

/**
 * 描述 ：检查token返回的faResultId
 */
data class FaCheckTokenResp(val faResultId: String)
