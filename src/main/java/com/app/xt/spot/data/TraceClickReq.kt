/*
 * Request body that pairs an integer type with a market name.
 */
package com.app.xt.spot.data

class TraceClickReq(var type: Int, var marketName: String)
