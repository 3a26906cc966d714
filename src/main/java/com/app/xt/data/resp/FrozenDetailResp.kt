/*
 * One page of freeze records with page and item counts, defaulting to an empty list and zeros.
 */
package com.app.xt.data.resp

data class FrozenDetailResp(
    val items: List<FreezeRecordBean> = emptyList(),
    val pageCount: Int = 0,
    val totalCount: Int = 0
)
