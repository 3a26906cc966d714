package com.app.xt.spot.data.xt4

// s: symbol
data class OrderSocketResp(val s :String)
