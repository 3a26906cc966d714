/*
 * Holds one page of ContentRecord items with paging counts, first/last/empty flags and Pageable
 * and SortX details; no field has a default.
 */
package com.app.xt.data.resp

data class TransForRecordBean(
    val content: List<ContentRecord>,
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
