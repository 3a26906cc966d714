/*
 * Response with a titled tip text, its id and a no-tips option flag.
 */
package com.app.xt.data.resp

data class CoinTipResp(
    val content: String,
    val enableNoTipsOption: Boolean,
    val title: String,
    val id: String
)
