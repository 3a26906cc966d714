/*
 * Holds a coin's descriptive details: names, an introduction, supply and price figures kept as
 * strings, several links, and a numeric publishTime. Every field is nullable.
 */
package com.app.xt.spot.data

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
