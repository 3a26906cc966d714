/*
 * Holds one integer withdrawal flag, also exposed through an explicit getter.
 */
package com.app.xt.data.resp

data class WithDrawLimitResp(
    val isWithDraw: Int    //  是否出金跳转绑定手机
) {
    fun getIsWithDraw(): Int = isWithDraw
}
