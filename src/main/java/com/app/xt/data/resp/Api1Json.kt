/*
 * Holds the success code, challenge, gt value and new_captcha flag from one response.
 */
package com.app.xt.data.resp

data class Api1Json(
    val success: Int,
    val challenge: String,
    val gt: String,
    val new_captcha: Boolean
) {

}
