/*
 * Holds one freeze record; every field has a default, so missing values become zero or empty.
 */
package com.app.xt.data.resp

data class FreezeRecordBean(
    val createTime: Long = 0L,
    val freezeAmount: String = "",
    val id: String = "",
    val marketName: String = ""
)
