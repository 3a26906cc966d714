/*
 * Request parameters with email, codes and safePwd, extending BaseReq; safePwd defaults to empty
 * text.
 */
package com.app.xt.data

class AuthEmailParams(
    var email: String? = null,
    var emailCode: String? = null,
    var mobileCode: String? = null,
    var safePwd: String? = "",
    var googleCode: String? = null
) : BaseReq()
