/*
 * Carries a mobile change; countryCode, mobile, newMobileCode, safePwd and missMobile are
 * required, other codes default null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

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
