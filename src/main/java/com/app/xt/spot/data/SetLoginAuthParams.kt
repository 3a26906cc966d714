/*
 * Extends BaseReq with required key and dynamicCode and an optional googleCode.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class SetLoginAuthParams (var key:String, var dynamicCode:String, var googleCode:String ?= null) : BaseReq() {
}
