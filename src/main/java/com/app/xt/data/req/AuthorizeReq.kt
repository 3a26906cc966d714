/*
 * Only loginPwd can be reassigned; regChannel and version default to fixed strings.
 */
package com.app.xt.data.req

class AuthorizeReq(
    val countryCode: String? = null,
    val userName: String,
    var loginPwd: String?,
    val regChannel: String = "xt",
    val version: String = "2.0",
)
