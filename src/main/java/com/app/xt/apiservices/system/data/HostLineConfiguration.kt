/*
 * Groups four host strings, one per service area, into a single value.
 */
package com.app.xt.apiservices.system.data

import androidx.annotation.Keep

@Keep
data class HostLineConfiguration(
    val xtApiHost: String,
    val financeHost: String,
    val h5Host: String,
    val wwwHost: String
)
