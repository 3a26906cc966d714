/*
 * Request parameters for a mobile number, extending BaseReq; only emailCode and googleCode accept
 * null.
 */
package com.app.xt.data

class AuthMobileParams(
    var countryCode: String,
    var mobile: String,
    var mobileCode: String,
    var emailCode: String?,
    var safePwd: String,
    var googleCode: String? = null
) : BaseReq()
