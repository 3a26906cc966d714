/*
 * A generic page of items with page and total counts; the counts default to zero and the items to
 * an empty list.
 */
package com.app.xt.wallets.data.resp

class BasePaging<T> {
    var items: List<T>? = listOf()

    var pageCount = 0

    var totalCount = 0
}
