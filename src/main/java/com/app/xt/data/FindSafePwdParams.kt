/*
 * Safe password request; only countryCode and googleCode default to null.
 */
package com.app.xt.data

class FindSafePwdParams(
    var userType: String,
    var userName: String?,
    var dynamicCode: String,
    var loginPwd: String,
    var newSafePwd: String,
    var countryCode: String? = null,
    var googleCode: String? = null,
) : BaseReq()
