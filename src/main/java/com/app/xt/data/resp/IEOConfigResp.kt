/*
 * Describes one IEO configuration: display and link fields, start and end as Long values, totals,
 * status, and its rounds as ListBean entries; group is the only var, so it can be reassigned after
 * construction.
 */
package com.app.xt.data.resp

class IEOConfigResp (
    val posterImg:String,
    val symbol:String,
    val website:String,
    val facebook:String,
    val display:Int,
    val start:Long,
    val totals:Double,
    val prevewTime:Long,
    val content:String,
    val twitter:String,
    val whitepaper:String,
    val name:String,
    val currency:String,
    val end:Long,
    val id:String,
    val status:Int,
    val list:List<ListBean>,
    var group: Int
)
{
    class ListBean (
        val applyType:Int,
        val completedMoney:Double,
        val amount:Double,
        val start:Long,
        val completed:Double,
        val quotaType:Int,
        @get:JvmName("getIsOpen")
        val isOpen:Int,
        val rate:Double,
        val price:Double,
        val quota:Double,
        val name:String,
        val minMoney:Double,
        val end:String,
        val id:String
        ){
            /**
             * Returns the same isOpen value; the property getter is renamed to getIsOpen on the
             * JVM because Kotlin would otherwise name it isOpen(), clashing with this method's
             * signature.
             */
            fun isOpen():Int{
                return isOpen
            }
        }



}
