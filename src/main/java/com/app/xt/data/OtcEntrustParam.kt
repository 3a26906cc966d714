/*
 * Paging request on BaseReq; the getter annotation fixes the fastjson key as isMyself, and
 * pageSize defaults to 10.
 */
package com.app.xt.data

import com.alibaba.fastjson.annotation.JSONField

class OtcEntrustParam(
    @get:JSONField(name = "isMyself") val isMyself: Int,
    val market: String?,
    val types: Int?,
    val pageIndex: Int,
    val pageSize: Int = 10,
    val isNewVersion: Boolean = true
) : BaseReq()
