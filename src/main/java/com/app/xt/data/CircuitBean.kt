/*
 * Describes one connection line: name, HTTP and WebSocket URLs, host and other addresses, mutable
 * timing strings, and selection and auto flags; not a BaseReq.
 */
package com.app.xt.data

class CircuitBean(
    var lineName: String,
    var time: String,
    var wsTime: String,
    val httpUrl: String,
    val wsUrl: String,
    val host: String, //API地址
    val financial: String,
    val h5: String,
    val www: String,
    var sel: Boolean,
    var isAuto: Boolean = false,
    var ws1Time: String
)
