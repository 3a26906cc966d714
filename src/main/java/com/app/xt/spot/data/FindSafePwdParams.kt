/*
 * Carries safe-password reset fields as a BaseReq; only userName, countryCode and googleCode may
 * be null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class FindSafePwdParams(var userType: String, var userName: String?, var dynamicCode: String, var loginPwd: String,
                        var newSafePwd: String, var countryCode: String? = null, var googleCode: String? = null) : BaseReq()
