/*
 * Builds one leverage row per requested symbol from the current positions and the symbol
 * catalogue, then publishes the rows through a LiveData. loadConcordance runs its work inside
 * emitWithError. It fetches the position and symbol lists once, matches each symbol against its
 * LONG position, its SHORT position and its catalogue entry, and builds a ConcordanceBean. The
 * finished list replaces concordanceList in a single assignment, which getConcordanceList exposes
 * read-only.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.futures.zalmevik2th.copysetting.advance.data.ConcordanceBean
import com.app.xtlib.base.vm.BaseViewModel
import app.futures.contract.ContractServiceProxy
import app.zalmevik.ZalmeVikRepository

class AdvancedConfigViewModel(application: Application, private val repository: ZalmeVikRepository) :
    BaseViewModel(application) {
    private val concordanceList = MutableLiveData<List<ConcordanceBean>>()

    fun loadConcordance(transmitSymbolList: List<String>?) = emitWithError {
        val positionList = ContractServiceProxy().fetchPositions("")
        val spotSymbol = ContractServiceProxy().fetchSymbols("fapi")
        val beans = mutableListOf<ConcordanceBean>()
        // A null symbol list runs no iterations, so an empty list is published; rows keep input
        // order, and duplicates produce duplicate rows.
        transmitSymbolList?.forEach { symbol ->
            val symbolPositionLong =
                positionList?.firstOrNull { it.symbol == symbol && it.positionSide == "LONG" }
            val symbolPositionShort =
                positionList?.firstOrNull { it.symbol == symbol && it.positionSide == "SHORT" }
            val symbolBean = spotSymbol?.firstOrNull { spot -> spot.symbol == symbol }
            val baseCoin = symbolBean?.baseCoin?.uppercase()
            val quoteCoin = symbolBean?.quoteCoin?.uppercase()
            // Position leverage wins; otherwise fall back to the symbol's initial leverage
            val leverLong =
                symbolPositionLong?.leverage
                    ?: symbolBean?.initLeverage
            val leverShort =
                symbolPositionShort?.leverage
                    ?: symbolBean?.initLeverage
            // The display name joins the uppercased base and quote coins, so "btc" and "usdt" give
            // "BTCUSDT". Without a catalogue entry, or with either coin null, the raw symbol is
            // shown.
            beans.add(
                ConcordanceBean(
                    symbol,
                    if (baseCoin == null || quoteCoin == null) symbol else "$baseCoin$quoteCoin",
                    leverLong,
                    leverShort
                )
            )
        }
        concordanceList.value = beans
    }

    fun getConcordanceList(): LiveData<List<ConcordanceBean>> {
        return concordanceList
    }
}
