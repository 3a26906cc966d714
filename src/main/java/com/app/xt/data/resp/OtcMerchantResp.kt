/*
 * Holds a number, name and email; as a plain class, equals compares references rather than values.
 */
package com.app.xt.data.resp

class OtcMerchantResp(val number:Int,val name:String,val email:String) {
}
