package com.app.xt.futures.zalmevik2th

import androidx.annotation.Keep

/**
 * @Description: 以下一页判断的分页总数据
 */
@Keep
class BaseNextPaging<T> {
    /**
     * 有下一页
     */
    var hasNext = false

    /**
     * 有上一页
     */
    var hasPrev = false

    /**
     * 分页数据
     */
    var items: List<T>? = emptyList()
}
