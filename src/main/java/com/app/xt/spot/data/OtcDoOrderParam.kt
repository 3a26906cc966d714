/*
 * Extends BaseReq with the fields for placing an order; money, payId and isNew default to 0.0, 0
 * and 1.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class OtcDoOrderParam (
    val adId: String?,
    val amount: Double?,
    val type: String?,
    val acceptorId: String?,
    val acceptorName: String?,
    val market: String?,
    val types: Int?,
    val price: String?,
    val safePwd: String?,
    val passwdId: String,
    val money: Double? = 0.0,
    val payId: Int? = 0,
    val isNew: Int = 1
):BaseReq() {
    /**
     * The isNew property's getter is already named isNew() on the JVM, so this function needs
     * another JVM name.
     */
    @JvmName("isNewValue")
    fun isNew(): Int = isNew
}
