package com.app.xt.data

import java.util.concurrent.CopyOnWriteArrayList

// Property names mirror the keys of the futures depth message.
class FuturesDepthBean(
    var s: String,
    var pu: Long,
    var fu: Long,
    var u: Long,
    var t: Long,
    var a: CopyOnWriteArrayList<ArrayList<String>>,
    var b: CopyOnWriteArrayList<ArrayList<String>>
)
