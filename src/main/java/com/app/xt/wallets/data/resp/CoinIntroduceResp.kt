/*
 * Carries a coin's profile: supply figures, links, logo and introduction text, with every field
 * nullable.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking, so its property names stay as
 * declared.
 */
@Keep
data class CoinIntroduceResp(
    val blockLink: String?,
    val circulatingSupply: String?,
    val cmcCurrencyLink: String?,
    val currency: String?,
    val fullName: String?,
    val fundingPrice: String?,
    val introduction: String?,
    val logo: String?,
    val maxSupply: String?,
    val publishTime: Long?,
    val totalSupply: String?,
    val websiteLink: String?,
    val whitePaperLink: String?
)
