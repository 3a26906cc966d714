package com.app.xt.data

/**
 * Only type and passwdId must be non-null; every other field may be null.
 */
class EditAddressParams(
    var type: String,
    var id: String?,
    var chain: String?,//链
    var coin: String?,//币种
    var address: String? = null,//币种地址
    var memo: String? = null,//标签
    var name: String? = null,//别名
    var safePwd: String? = null,//安全密码
    var dynamicCode: String? = null,//动态码
    var googleCode: String? = null,//谷歌验证码
    var passwdId: String //密钥Id
) : BaseReq()
