/*
 * Request extending BaseReq that carries one nullable order id as a read-only property.
 */
package com.app.xt.data

class GetOrder(
    id:String?
):BaseReq() {
    val id=id
}
