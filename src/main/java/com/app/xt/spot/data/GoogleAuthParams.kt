/*
 * Carries Google authenticator fields as a BaseReq; every field is nullable and defaults to null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class GoogleAuthParams(var type: String? = null, var googleCode: String? = null, var safePwd: String? = null,
                       var dynamicCode: String? = null, var googleSecret: String? = null, var oldGoogleCode: String? = null, var realImg: String? = null) : BaseReq()
