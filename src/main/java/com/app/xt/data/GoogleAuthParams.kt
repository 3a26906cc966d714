/*
 * Request extending BaseReq whose mutable fields all default to null, so callers fill only the
 * ones needed.
 */
package com.app.xt.data

class GoogleAuthParams(
    var type: String? = null,
    var googleCode: String? = null,
    var safePwd: String? = null,
    var dynamicCode: String? = null,
    var googleSecret: String? = null,
    var oldGoogleCode: String? = null,
    var realImg: String? = null,
): BaseReq()
