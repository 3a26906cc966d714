/*
 * Wraps one page of Content items with flags for empty, first and last; its page and total counts
 * arrive as strings, not numbers.
 */
package com.app.xt.data.resp

data class OrdersBean(
        val content: List<Content>,
        val empty: Boolean,
        val first: Boolean,
        val last: Boolean,
        val number: String,
        val numberOfElements: String,
        val pageable: Pageable,
        val size: String,
        val sort: SortX,
        val totalElements: String,
        val totalPages: String
)
