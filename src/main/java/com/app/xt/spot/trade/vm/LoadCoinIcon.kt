/*
 * Fetches coin info for one coin through a new SpotDataRepository.
 */
package com.app.xt.spot.trade.vm

import com.app.xt.apiservices.spot.data.SpotCoinResp
import spotdata.SpotDataRepository

internal suspend fun loadCoinIcon(coin: String): SpotCoinResp =
    SpotDataRepository().getCoinInfo(coin)
