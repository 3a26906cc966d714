/*
 * Carries a key and a dynamic code for login verification, with an optional googleCode.
 */
package com.app.xt.data

class SetLoginAuthParams(
        var key: String,
        var dynamicCode: String,      //验证动态口令（邮件、短信、谷歌）
        var googleCode: String? = null
) : BaseReq()
