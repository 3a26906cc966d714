/*
 * Holds one page of coin amounts with creation times, plus flags for neighbouring pages.
 */
package com.app.xt.data.resp

data class RiskBalance(
    val hasNext: Boolean,
    val hasPrev: Boolean,
    val items: List<ItemsBean>
){
    data class ItemsBean(
        val createdTime: Long,
        val amount: String,
        val id: String,
        val coin: String
    )
}
