/*
 * Holds app and device details for a startup request; deviceOs and clientType default when
 * omitted.
 */
package com.app.xt.data.req

data class StartUpReq(
    val appChannel: String,
    val appLanguage: String,
    val appVersionCode: String,
    val appVersionName: String,
    val clientCode: String?,
    val deviceName: String?,
    val deviceType: String?,
    val deviceOs: String = "android",
    val clientType: String = "app"
)
