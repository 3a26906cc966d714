package com.app.xt.wallets.utils

import app.util.toJsonWithNulls
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.app.xt.wallets.data.req.BaseReq

/** The sign of a request, made from its fields (nulls included) as getSignFromRequest makes it. */
fun createSign(req: BaseReq): String =
    com.app.xt.util.getSignMapQuery(JSON.parseObject<Map<String, Any?>>(req.toJsonWithNulls(), object : TypeReference<Map<String, Any?>>() {}))
