/*
 * Mobile change request in which the first five fields are required, while oldMobileCode,
 * emailCode, googleCode and realImg default to null.
 */
package com.app.xt.data

class UpdateMobileParams(
    var countryCode: String,
    var mobile: String,
    var newMobileCode: String,
    var safePwd: String,
    var missMobile: Boolean,

    var oldMobileCode: String? = null,
    var emailCode: String? = null,
    var googleCode: String? = null,
    var realImg: String? = null

) : BaseReq()
