/*
 * Holds one saved payment method and the list of fields it carries as immutable data. Implementing
 * Serializable on it and on Column lets instances be written with Java serialization.
 */
package com.app.xt.data.resp

import java.io.Serializable

/**
 * 描述:付款方式
 */
data class OtcPayMethodResp(
    val columns: List<Column>,
    val icon: String,
    val id: Int,
    val payId: Int,
    val payName: String,
    val realName: String,
    val status: Int,
    val userId: Long
) : Serializable {
    /**
     * One field of the payment method. columnValue and isMust are nullable, so readers must handle
     * a missing value or flag.
     */
    data class Column(
        val columnId: Int,
        val columnValue: String?,
        val id: Int,
        val type: Int,
        val columnName: String,
        val isMust: Int?
    ) : Serializable
}
