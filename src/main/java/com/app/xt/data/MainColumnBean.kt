/*
 * Holds one column entry's name, link, id, label, day and night icons and login flag.
 */
package com.app.xt.data

class MainColumnBean(
    var isLogin: Int, // 是否需要登录
    var nightIcon: String, // 夜间状态图标
    var dayIcon: String,
    var linkUrl: String, // 跳转链接
    var name: String, // 名称
    var id: Int,
    var label: Int // 标签
) {
    fun getIsLogin(): Int = isLogin
}
