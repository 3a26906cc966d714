/*
 * Request on BaseReq carrying a list of nested Column entries alongside nullable scalar fields.
 */
package com.app.xt.data

import java.util.ArrayList

class PayMethodReq(
    var columns: ArrayList<Column>,
    var id: Int?,
    var payId: Int?,
    var payName: String?,
    var status: Int?,
    var faResultId: String?
): BaseReq(){

    /**
     * As a data class, Column gets value-based equals and copy.
     */
    data class Column(
        var id:String?,
        var columnId:Int?,
        var columnValue:String?,
        var type:Int?,
    )
}
