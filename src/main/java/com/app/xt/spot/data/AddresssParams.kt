package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

//地址列表查询参数获取
class AddresssParams(
    //币种
    var coin: String?
) : BaseReq()
