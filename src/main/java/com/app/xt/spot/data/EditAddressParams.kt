/*
 * Carries address-edit fields as a BaseReq; only type and passwdId must be non-null, the rest may
 * be null.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class EditAddressParams(var type: String, var id: String?, var chain: String?, var coin: String?, var address: String? = null, var memo: String? = null, var name: String? = null , var safePwd: String? = null, var dynamicCode: String? = null,var googleCode: String? = null  ,var passwdId: String) : BaseReq() {
}
