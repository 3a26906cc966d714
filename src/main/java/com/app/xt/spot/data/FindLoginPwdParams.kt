/*
 * Gathers login-password recovery fields as a BaseReq; every field is nullable and defaults to
 * null, so any subset can be set.
 */
package com.app.xt.spot.data

import androidx.annotation.StringDef
import com.app.xt.spot.data.req.BaseReq

class FindLoginPwdParams(
        @param:FindLoginPwdType var userType: String? = null,
        var userName: String? = null,
        var countryCode: String? = null,
        var dynamicCode: String? = null,
        var cardId: String? = null,
        var imgCode: String? = null,
        var newLoginPwd: String? = null,
        var loginPwdLevel: String? = null,
        var puzzleValidateString: String? = null) : BaseReq() {

    /**
     * Restricts userType to the PHONE or EMAIL codes for lint checks; RUNTIME retention keeps the
     * annotation visible to reflection.
     */
    @StringDef(FindLoginPwdType.PHONE, FindLoginPwdType.EMAIL)
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    annotation class FindLoginPwdType {
        companion object {
            const val PHONE = "1"
            const val EMAIL = "2"
        }
    }
}
