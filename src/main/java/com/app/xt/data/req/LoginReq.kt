/*
 * Request extending BaseReq with credentials, where userType is an Int from UserType's PHONE (1)
 * or EMAIL (2) and countryCode defaults to null.
 */
package com.app.xt.data.req

import com.app.xt.data.BaseReq
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class LoginReq(
    val userType: Int,
    val userName: String,
    val loginPwd: String,
    val countryCode: String? = null
) : BaseReq() {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserType{
        companion object{
            const val PHONE = 1
            const val EMAIL = 2
        }
    }
}
