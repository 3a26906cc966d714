/*
 * Holds banner fields, all nullable and defaulting to null, so any of them can be left out.
 */
package com.app.xt.data.resp

class BannerBean (
    val address: String? = null,
    val endTime: Long? = null,
    val id: String? = null,
    val img: String? = null,
    private val isDeleted: Int? = null,
    val lan: String? = null,
    val name: String? = null,
    private val isLogin: Int? = null,
    val openType: Int? = null,
    val orderBy: Int? = null,
    val remark: String? = null,
    val startTime: String? = null,
    val type: Int? = null,
) {
    /**
     * isDeleted and getIsDeleted return the same private field, as do isLogin and getIsLogin, each
     * as a nullable Int.
     */
    fun isDeleted(): Int? {
        return isDeleted
    }
    fun getIsDeleted(): Int? {
        return isDeleted
    }

    fun getIsLogin(): Int? {
        return isLogin
    }

    fun isLogin(): Int? {
        return isLogin
    }
}
