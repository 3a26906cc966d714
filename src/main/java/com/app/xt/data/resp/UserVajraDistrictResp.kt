/*
 * Every field is nullable and defaults to null, so any subset may be absent.
 */
package com.app.xt.data.resp

data class UserVajraDistrictResp(
    val dayIcon: String? = null,
    val id: Int? = null,
    val isCustomize: Int? = null,
    val link: String? = null,
    val name: String? = null,
    val nightIcon: String? = null,
    val isNeedLogin: Int? = null,

)
