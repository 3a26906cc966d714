package com.app.xt.data

/**
 * Desc: 广告-我的的请求参数
 */
class OTCOrderParam(val pageIndex: Int, val channelId: String?,val pageSize: Int = 10) {

}
