/*
 * Models a named group whose Son entries each carry a link, day and night icons, and a login flag.
 */
package com.app.xt.data.resp

data class AllVajraDistrictResp(
    val name: String?,
    val sonList: List<Son>?
) {
    data class Son(
        val dayIcon: String?,
        val id: Int?,
        val isNeedLogin: Int?,
        val link: String?,
        val name: String?,
        val nightIcon: String?
    )
}
