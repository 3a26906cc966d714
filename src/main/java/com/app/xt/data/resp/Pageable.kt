/*
 * Holds paging state: offset, page number and size as strings, paged and unpaged flags, and the
 * Sort.
 */
package com.app.xt.data.resp

data class Pageable(
    val offset: String,
    val pageNumber: String,
    val pageSize: String,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)
