/*
 * Extends BaseReq with optional safePwd and safePwdLevel, both defaulting to null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class SafePwdParams (var safePwd:String ?= null, var safePwdLevel:String ?= null) : BaseReq() {
}
