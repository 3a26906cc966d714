/*
 * Pairs a public key string with its passwdId, and neither value may be null.
 */
package com.app.xt.data.resp

class PublicKeyResp(val passwdId:String,val publicKey:String)
