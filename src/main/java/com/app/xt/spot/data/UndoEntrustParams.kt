/*
 * Request naming an entrust id and its market, built on BaseReq.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class UndoEntrustParams (val id: String, val market: String) : BaseReq()
