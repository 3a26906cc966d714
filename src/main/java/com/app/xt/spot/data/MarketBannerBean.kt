/*
 * Wraps one mutable list of AppRecommendResp.Items; as a data class, equality compares that list.
 */
package com.app.xt.spot.data

data class MarketBannerBean(
    var items: ArrayList<AppRecommendResp.Items>
)
