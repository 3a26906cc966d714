/*
 * Describes a symbol-list response, where each Symbols entry holds raw trading settings and a
 * filters string in JSON. The filter fields stay null until parseFilters is called, which reads
 * that string into typed beans. The other methods map state and display strings to the enums
 * declared at the end, falling back to DELISTED or NONE.
 */
package com.app.xt.apiservices.account.data

import androidx.annotation.Keep
import app.util.isNotEmptyString
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.xt.apiservices.spot.data.PriceFiltersBean
import com.app.xt.apiservices.spot.data.ProtectionFiltersBean
import com.app.xt.apiservices.spot.data.QuantityFiltersBean
import java.math.BigDecimal

@Keep
data class SymbolResp(
    val symbols: List<Symbols>?,
    val version: String?,
    val time: Long?
) {
    @Keep
    data class Symbols(
        val symbol: String?,
        val state: String?,
        val tradingEnabled: Boolean?,
        val stateTime: Long?,
        val nextStateTime: Long?,
        val nextState: String?,
        val depthMergePrecision: Int?,
        val baseCurrency: String?,
        val baseCurrencyPrecision: Int?,
        val quoteCurrency: String?,
        val quoteCurrencyPrecision: Int?,
        val pricePrecision: Int?,
        val quantityPrecision: Int?,
        val orderTypes: List<String>?,
        val timeInForces: List<String>?,
        val displayWeight: Int = 0,
        val displayLevel: String?,
        val plates: List<Int>?,
        val filters: String?,
    ) {
        /**
         * Set only by parseFilters; stays null before it runs or when no QUANTITY entry is
         * present.
         */
        var quantityFilters: QuantityFiltersBean? = null
        var protectionFilters: ProtectionFiltersBean? = null
        var priceFilters: PriceFiltersBean? = null
        var minAmountFilters: BigDecimal? = null

        /**
         * Each object's "filter" value chooses which field is set, and unknown kinds are skipped.
         * A later entry of the same kind overwrites an earlier one. If an error is thrown partway
         * through, the loop stops and the fields already set are kept. Example:
         * [{"filter":"QUOTE_QTY","min":"5"}] sets minAmountFilters to 5 and leaves the others
         * null.
         */
        fun parseFilters() {
            filters?.let { filtersStr ->
                try {
                    JSON.parseArray(filtersStr).forEach {
                        // An array element that is not an object throws ClassCastException here,
                        // which the catch below swallows.
                        it as JSONObject
                        when (it["filter"]?.toString()) {
                            "QUANTITY" -> {
                                quantityFilters = QuantityFiltersBean(
                                    it["tickSize"]?.toString()?.let { BigDecimal(it) },
                                    it["max"]?.toString()?.let { BigDecimal(it) },
                                    it["min"]?.toString()?.let { BigDecimal(it) }
                                )
                            }
                            "PROTECTION_LIMIT" -> {
                                protectionFilters = ProtectionFiltersBean(
                                    it["buyMaxDeviation"]?.toString()?.takeIf { it.isNotEmptyString() }?.toDouble(),
                                    it["sellMaxDeviation"]?.toString()?.takeIf { it.isNotEmptyString() }?.toDouble()
                                )
                            }
                            "PRICE" -> {
                                priceFilters = PriceFiltersBean(
                                    it["max"]?.toString()?.let { BigDecimal(it) },
                                    it["min"]?.toString()?.let { BigDecimal(it) },
                                    it["tickSize"]?.toString()?.let { BigDecimal(it) }
                                )
                            }
                            "QUOTE_QTY" -> {
                                minAmountFilters = it["min"]?.toString()?.let { BigDecimal(it) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Malformed filter data is ignored
                }
            }
        }

        /**
         * A null or unrecognized displayLevel gives NONE.
         */
        fun getDisplayLevelType(): DisplayLevel {
            return when (displayLevel) {
                "SEARCH" -> DisplayLevel.SEARCH
                "FULL" -> DisplayLevel.FULL
                "DIRECT" -> DisplayLevel.DIRECT
                else -> DisplayLevel.NONE
            }
        }

        /**
         * Any value other than ONLINE or OFFLINE, null included, maps to DELISTED.
         */
        fun getNextStateType(): State {
            return if (nextState == "ONLINE") State.ONLINE else if (nextState == "OFFLINE") State.OFFLINE else State.DELISTED
        }

        fun getStateType(): State {
            return if (state == "ONLINE") State.ONLINE else if (state == "OFFLINE") State.OFFLINE else State.DELISTED
        }

        fun displaySymbol(): String {
            // For example, "btc_usdt" becomes "BTC/USDT", and a null symbol gives an empty string.
            return symbol?.replace("_", "/")?.uppercase() ?: ""
        }
    }

    enum class DisplayLevel {
        NONE, DIRECT, FULL, SEARCH,
    }

    enum class State {
        ONLINE, OFFLINE, DELISTED
    }

}
