/*
 * Pairs a private key with a qrKey, and is Serializable so it can pass through Java serialization.
 */
package com.app.xt.data.resp

import java.io.Serializable

class QrLoginPrivateKeyResp(val privateKey:String,val qrKey:String):Serializable
