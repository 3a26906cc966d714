/*
 * Extends BaseReq with ownership, market, type and paging filters; pageSize defaults to 10.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class OtcEntrustParam(
    val isMyself: Int,
    val market: String?,
    val types:Int?,
    val pageNo: Int,
    val pageSize: Int = 10,
    val isNewVersion:Boolean = true
):BaseReq() {
    /**
     * The JVM name isMyselfValue avoids a clash with the isMyself() getter that the property
     * generates.
     */
    @JvmName("isMyselfValue")
    fun isMyself(): Int = isMyself

    /**
     * The property's own getter is isNewVersion(), so this name clashes with nothing.
     */
    fun getIsNewVersion(): Boolean = isNewVersion
}
