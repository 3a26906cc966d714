/*
 * Loads the OTC market configs if none are held yet, then fetches the order detail for the given
 * id.
 */
package com.app.xt.vm

suspend fun FiatCoinViewModel.pollOrderDetail(id: String) {
    // 开启协程处理订单间隔轮询
    if (otcMarketConfigs.value == null) {
        otcMarketConfigs.value = fiatCoinRepository.getOtcMarketConfigs()
    }
    orderDetail.value = fiatCoinRepository.getOrder(id)
}
