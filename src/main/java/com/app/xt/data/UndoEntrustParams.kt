/*
 * Request naming an id and a market, extending BaseReq.
 */
package com.app.xt.data

class UndoEntrustParams(
    val id: String,
    val market: String
) : BaseReq()
