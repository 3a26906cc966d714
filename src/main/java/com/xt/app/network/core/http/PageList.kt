package com.xt.app.network.core.http

/**
 * One page of a paged list answer: the records of that page.
 */
class PageList<T>(val record: List<T>? = null)
