/*
 * Data class holding two Ints, longPosition and shortPosition, with value-based equality.
 */
package com.app.xt.data.resp

data class TotalProfitBean (val longPosition: Int,val shortPosition: Int)
