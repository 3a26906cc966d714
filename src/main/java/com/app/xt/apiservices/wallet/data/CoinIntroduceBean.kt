/*
 * Holds the descriptive and supply details of one coin; every field is nullable, amounts are
 * strings and publishTime is a Long.
 */
package com.app.xt.apiservices.wallet.data

import androidx.annotation.Keep

@Keep
data class CoinIntroduceBean(
    val blockLink: String?,
    val circulatingSupply: String?,
    val cmcCurrencyLink: String?,
    val currency: String?,
    val fullName: String?,
    /**
     * 发行价
     */
    val fundingPrice: String?,
    val introduction: String?,
    val logo: String?,
    val maxSupply: String?,
    val publishTime: Long?,
    val totalSupply: String?,
    val websiteLink: String?,
    val whitePaperLink: String?,
)
