/*
 * Request on BaseReq with two nullable password fields, both defaulting to null.
 */
package com.app.xt.data

class SafePwdParams(var safePwd: String? = null, var safePwdLevel: String? = null) : BaseReq()
