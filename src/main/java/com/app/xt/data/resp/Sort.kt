/*
 * Immutable value of three boolean sort-state flags, compared by content through data-class
 * equality.
 */
package com.app.xt.data.resp

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
