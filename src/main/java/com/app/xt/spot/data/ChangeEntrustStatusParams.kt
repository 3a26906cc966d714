/*
 * Request data pairing an optional id with an optional new status.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class ChangeEntrustStatusParams(val id: String? = null, val status: String? = null) : BaseReq()
