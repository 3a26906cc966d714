/*
 * Message payload with nullable content and ids plus a required Int type, and no BaseReq parent.
 */
package com.app.xt.spot.data

class SendMessageReq (var content:String?, var orderId:String?, var receiveUserId:String?, var sendUserId:String?, var type:Int)
