/*
 * Holds one chat message tied to an order, naming its sender and receiver user ids.
 */
package com.app.xt.data

class SendMessageReq(
    var content: String?,
    var orderId: String?,
    var receiveUserId: String?,
    var sendUserId: String?,
    var type: Int
)
