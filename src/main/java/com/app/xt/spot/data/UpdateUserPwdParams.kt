/*
 * Carries a password change; type, both passwords and dynamicCode required, googleCode defaults
 * null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class UpdateUserPwdParams(
    var type: String,
    var oldPassword: String,
    var newPassword: String,
    var dynamicCode: String,
    var googleCode: String? = null
) : BaseReq()
