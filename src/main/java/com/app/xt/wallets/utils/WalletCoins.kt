package com.app.xt.wallets.utils

import com.app.xt.wallets.data.bean.WalletSpotCoinBean

/** Coins offered first on the deposit and withdraw coin pickers. */
fun getHotCoins(): List<String> = listOf("USDT", "BTC", "ETH", "XT", "TRX", "BNB")

/**
 * One list of coins: those with a balance first, in their order, then the others by weight
 * (heaviest first) and name.
 */
fun mergeSpotCoins(assetCoins: List<WalletSpotCoinBean>, otherCoins: List<WalletSpotCoinBean>): List<WalletSpotCoinBean> =
    assetCoins + otherCoins.sortedWith(compareByDescending<WalletSpotCoinBean> { it.coinWeight ?: 0 }.thenBy { it.coinName ?: "" })

fun sortCoinsBy(assetCoins: List<WalletSpotCoinBean>, otherCoins: List<WalletSpotCoinBean>): List<WalletSpotCoinBean> =
    mergeSpotCoins(assetCoins, otherCoins)
