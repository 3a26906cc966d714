/*
 * Gson maps the JSON field serverTime onto the nullable property last.
 */
package com.app.xt.apiservices.system.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtcLastTime(
    @SerializedName("serverTime")
    val last: String?
)
