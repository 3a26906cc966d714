package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

/**
 * A notice shown before deposit or withdrawal of a coin on a chain. id is what the user's
 * "no notice" choice stores.
 */
@Keep
data class WalletCoinTipResp(
    val id: String = "",
    val title: String? = null,
    val content: String? = null,
    val enableNoTipsOption: Boolean = false
)
