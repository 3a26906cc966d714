package com.app.xt.home.viewmodel

import com.app.xt.apiservices.account.data.TickerResp

/**
 * Hands the whole ticker batch to socketData and suspends until it returns.
 */
suspend fun HomeViewModel.socketListenerOnTickersMessage(bean: List<TickerResp>) {
    socketData(bean)
}
