/*
 * A BaseReq request that names a bank card by a nullable id.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class DeleteBankCard(
    val id: Int?
) : BaseReq() {
}
