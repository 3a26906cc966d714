/*
 * Wraps an AppInfoResp payload together with the response code that came with it.
 */
package com.app.xt.data.resp

data class AppInfoBean(val code: String, val data: AppInfoResp) {

}
