/*
 * Request pairing an integer id with an integer status, extending BaseReq.
 */
package com.app.xt.data

class DoChangeParam(
    val id: Int,
    val status: Int
):BaseReq()
