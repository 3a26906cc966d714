/*
 * One main column entry with day and night icons, a link, name, id, label and an integer login
 * flag.
 */
package com.app.xt.spot.data

class MainColumnBean(
    var isLogin: Int,
    var nightIcon: String,
    var dayIcon: String,
    var linkUrl: String,
    var name: String,
    var id: Int,
    var label: Int


) {
    fun getIsLogin(): Int = isLogin
}
