/*
 * Holds an integer flag; getIsXt returns true only when it equals exactly 1.
 */
package com.app.xt.data.resp

data class CheckCountryResp(
    val isXt: Int
) {
    fun getIsXt() = isXt == 1
}
