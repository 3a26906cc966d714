/*
 * Holds a Long creation time plus four strings; as a plain class, instances compare by identity.
 */
package com.app.xt.data.resp

class ThirdBillResp(val createTime : Long,
                    val type : String,
                    val number : String,
                    val coinName : String,
                    val remarks : String
)
