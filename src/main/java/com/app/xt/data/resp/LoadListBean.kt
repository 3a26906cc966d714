/*
 * Wraps a list of nested ItemBean records.
 */
package com.app.xt.data.resp

data class LoadListBean(
    val items: List<ItemBean>
) {
    /**
     * Only marketName and status can be reassigned after construction, and only createTimeMs may
     * be null.
     */
    data class ItemBean(
        val amount: String,
        val coinName: String,
        val createTimeMs: Long?,
        val id: String,
        var marketName: String,
        var status: String
    )
}
