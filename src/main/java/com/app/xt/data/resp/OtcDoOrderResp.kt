/*
 * Holds only a non-null id string from the order response.
 */
package com.app.xt.data.resp

class OtcDoOrderResp (
    val id: String
)
