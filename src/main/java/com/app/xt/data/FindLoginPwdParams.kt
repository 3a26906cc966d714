/*
 * Login password recovery request whose fields are all optional strings; userType is marked to
 * hold a PHONE or EMAIL code.
 */
package com.app.xt.data

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class FindLoginPwdParams(
    @FindLoginPwdType
    var userType: String? = null,//账号类型 1:手机,2:邮箱
    var userName: String? = null,//       手机或邮箱
    var countryCode: String? = null,//           国家代码
    var dynamicCode: String? = null,//           动态码
    var cardId: String? = null,//  证件号
    var imgCode: String? = null,//      图形验证码
    var newLoginPwd: String? = null,//   新登录密码
    var loginPwdLevel: String? = null,//      密码强度
    var puzzleValidateString: String? = null,//      图形验证随机字符串
) : BaseReq() {

    /**
     * Runtime retention keeps this marker visible to reflection, but it does not restrict values,
     * so callers must pass PHONE or EMAIL themselves.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FindLoginPwdType {
        companion object {

            const val PHONE: String = "1"//手机号码
            const val EMAIL: String = "2"//邮箱
        }
    }
}
