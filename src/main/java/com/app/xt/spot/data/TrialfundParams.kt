/*
 * Request carrying only an activeId, built on BaseReq.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class TrialfundParams (
    var activeId : String
):BaseReq()
