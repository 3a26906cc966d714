/*
 * Holds app version and update details; every field is nullable, so absent values stay null.
 */
package com.app.xt.data.resp

data class AppInfoResp(
    val id: String?,
    val version: String?,
    val client: String?,
    val updateTime: Long?,
    val build: String?,
    val description: String?,
    val enDescription: String?,
    val url: String?,
    val remind: Int?,
    val forceUpdate: Int?
)
