/*
 * Same three sort flags as Sort, but a separate type, so the two aren't interchangeable.
 */
package com.app.xt.data.resp

data class SortX(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
