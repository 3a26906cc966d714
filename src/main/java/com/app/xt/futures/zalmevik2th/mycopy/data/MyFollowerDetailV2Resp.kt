package com.app.xt.futures.zalmevik2th.mycopy.data

import java.math.BigDecimal

/**
 * 我的跟单详情
 */
data class MyFollowerDetailV2Resp(
    val avatar: String?,  //头像

    val nickName: String?,  //昵称

    val profit: BigDecimal?  //收益
)
