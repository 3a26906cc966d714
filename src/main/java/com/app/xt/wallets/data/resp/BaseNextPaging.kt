/*
 * A generic page with next and previous flags; total has a private setter, so outside code can
 * only read it.
 */
package com.app.xt.wallets.data.resp

class BaseNextPaging<T> {
    var hasNext = false

    var hasPrev = false

    var items: List<T>? = listOf()

    var total: Int? = null
        private set
}
