package com.app.xt.ui.frg.fiat

import com.app.xt.data.resp.CurrencyListResp

class InitDataCurrencyLambda(private val fragment: AdvertisingIssueFragment) : ((List<CurrencyListResp>) -> Unit) {
    override fun invoke(list: List<CurrencyListResp>) {
        // Market configs may not be loaded yet, in which case resps is null.
        val resps = fragment.getViewModelFrom().otcMarketConfigs.value
        // first market config whose currency is in the received currency list
        val resp = resps?.filter { config -> list.firstOrNull { it.enName.lowercase() == config.currency.lowercase() } != null }?.firstOrNull()
        // resp is null when no config matches; it is still applied before the entrust data is
        // refreshed.
        fragment.setConfigOf(resp)
        fragment.applyEntrustData(false, null)
    }
}
