/*
 * Gathers the nullable, mutable fields of a registration request on top of BaseReq, with null as
 * the default for each. The RegisterType constants give the values for userType.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * @Description:  注册请求
 */
class RegisterParams(
    @RegisterType var userType: String? = null,//账号类型(1:手机;2:邮箱)
    var userName: String? = null,
    var countryCode: String? = null,
    var dynamicCode: String? = null,//验证码
    var loginPwd: String? = null,
    var loginPwdLevel: String? = null,
    var recommendCode: String? = null,//推荐码
    var imgCode: String? = null,
    var puzzleValidateString: String? = null,
) : BaseReq() {

    /**
     * Runtime retention keeps this annotation visible to reflection, but nothing here checks the
     * value assigned to userType.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RegisterType {
        companion object {
            const val PHONE = "1"//手机
            const val EMAIL = "2"//邮箱
        }
    }
}
