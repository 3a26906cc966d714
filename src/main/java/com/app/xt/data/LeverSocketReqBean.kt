/*
 * Socket request holding an op and a list of arguments, both null by default.
 */
package com.app.xt.data

class LeverSocketReqBean(
    val op:String? =null,
    val args:List<LeverInnerBean>? = null
){
    /**
     * The channel defaults to liquidationRate, while userKey and marketName must always be given.
     */
    class LeverInnerBean(
        val channel:String="liquidationRate",
        val userKey: String,
        val marketName:String
    )
}
