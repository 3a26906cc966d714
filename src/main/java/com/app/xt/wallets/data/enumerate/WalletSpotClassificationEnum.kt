/*
 * Lists spot-wallet record categories, starting with ALL; the constants carry no values, so only
 * their names and order identify them.
 */
package com.app.xt.wallets.data.enumerate

import androidx.annotation.Keep

@Keep
enum class WalletSpotClassificationEnum {
    ALL,
    DEPOSIT,
    WITHDRAW,
    TRANSFER,
    OTC_BUY,
    OTC_SELL,
    SYSTEM_ADD,
    SYSTEM_SUB,
    SYSTEM_FROZEN_REDUCE,
    TRANSFER_OUT,
    TRANSFER_IN,
    NFT_ADD,
    NFT_SUB,
    NFT_FROZEN_REDUCE

}
