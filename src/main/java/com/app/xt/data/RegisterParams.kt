/*
 * Registration request on BaseReq whose fields all default to null, so any subset can be set;
 * userType is tagged with RegisterType, whose constants name the phone and email values.
 */
package com.app.xt.data

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class RegisterParams(
    @RegisterType var userType: String? = null, //注册类型：邮箱、手机
    var userName: String? = null,
    var countryCode: String? = null,
    var dynamicCode: String? = null,
    var loginPwd: String? = null,
    var loginPwdLevel: String? = null,
    var recommendCode: String? = null,
    /**
     * 图形验证码
     */
    var imgCode: String? = null,
    var puzzleValidateString: String? = null
) : BaseReq() {

    /**
     * Runtime retention keeps the annotation visible to reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RegisterType {
        companion object {
            const val PHONE = "1" //手机注册
            const val EMAIL = "2" //邮箱注册
        }
    }
}
