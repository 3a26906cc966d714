/*
 * Immutable reply carrying a message, an integer code, two ids and a token.
 */
package com.app.xt.data.resp

data class ContractResp(val msg : String, val code: Int, val reqUid: String,val gaeaUId:String ,val token :String)
