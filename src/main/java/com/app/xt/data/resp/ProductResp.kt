package com.app.xt.data.resp

/**
 * The default type of -1 matches neither the Google (0) nor the SMS (1) code.
 */
data class ProductResp(
    val email: String?,
    val mobile: String?,
    val faCheckId: String?,
    var productType: ProductType? =null,
    var validateItem: List<ValidateItems>? =null, //手机邮箱和谷歌
    val type:Int = -1, //谷歌和短信 0 是 谷歌  1 是 短信
    val isAnswer:Int? = -1,
)
