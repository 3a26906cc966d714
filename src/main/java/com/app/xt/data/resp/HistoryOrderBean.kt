/*
 * Immutable page of results: content holds the items, while number, size, totalElements and
 * totalPages describe the paging.
 */
package com.app.xt.data.resp

data class HistoryOrderBean(
    val content: List<Content>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: SortX,
    val totalElements: Int,
    val totalPages: Int
)
