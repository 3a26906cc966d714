/*
 * Holds two price and num pairs, the second marked sell, all as mutable strings.
 */
package com.app.xt.spot.data

class SpotEntrustResp (var price: String, var num: String, var priceSell: String, var numSell: String)
