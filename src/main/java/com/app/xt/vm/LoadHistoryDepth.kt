package com.app.xt.vm

// loadHistoryDepth: fetch the depth snapshot unless a load is already running
internal suspend fun ContractViewModel.loadHistoryDepth() {
    if (isLoading()) return
    // If getContractDepth throws, this flag is not reset here.
    setMarketLoaded(true)
    val depthResp = repository.getContractDepth(50, symbolList2.value?.symbol)
    getMarketStream().onHistory(depthResp)
    setMarketLoaded(false)
}
