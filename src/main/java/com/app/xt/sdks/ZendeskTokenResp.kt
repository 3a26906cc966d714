/*
 * Holds the nullable accessToken parsed by fetchToken; @Keep protects it from shrinking.
 */
package com.app.xt.sdks

import androidx.annotation.Keep

@Keep
data class ZendeskTokenResp (
    val accessToken:String?
)
