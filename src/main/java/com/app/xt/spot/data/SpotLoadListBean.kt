/*
 * Holds a list of entries whose market name and status can change after construction, and whose
 * creation time may be null.
 */
package com.app.xt.spot.data

data class SpotLoadListBean(val items: List<ItemBean>) {
    data class ItemBean(
        val amount: String,
        val coinName: String,
        val createTimeMs: Long?,
        val id: String,
        var marketName: String,
        var status: String
    )
}
