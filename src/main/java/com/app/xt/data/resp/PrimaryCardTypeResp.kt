package com.app.xt.data.resp

import androidx.annotation.Keep

/**
 * An identity document type for primary KYC: key is its id, name what is shown.
 */
@Keep
data class PrimaryCardTypeResp(
    val key: String = "",
    val name: String? = null
)
