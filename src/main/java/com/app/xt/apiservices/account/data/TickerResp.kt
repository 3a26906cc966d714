/*
 * Holds one market ticker; update refreshes price fields in place from a newer ticker and rebuilds
 * the reference-currency price, and getCrValue scales cr to a percentage.
 */
package com.app.xt.apiservices.account.data

import androidx.annotation.Keep
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.util.formatDecimal
import app.util.priceInReferCoin
import java.math.BigDecimal

@Keep
data class TickerResp(
    val s: String?,
    var c: String? = null,
    var cr: String? = null,
    var o: String? = null,
    var l: String? = null,
    var h: String? = null,
    var cv: String? = null,
    var q: String? = null,
    var v: String? = null,
    var logo: String? = null,
    var convertPrice: String? = null,
    var id: String? = null

) {
    fun update(
        resp: TickerResp,
        assist: Map<String, Map<String, BigDecimal>>,
        quoteCurrency: String?
    ): Pair<TickerResp, Boolean> {
        // Data-class equality compares every constructor field, convertPrice included, so an
        // identical ticker leaves this untouched and reports false.
        if (resp == this) return this to false
        c = resp.c
        cr = resp.cr
        o = resp.o
        l = resp.l
        h = resp.h
        cv = resp.cv
        q = resp.q
        v = resp.v

        // Latest price converted into the reference currency, prefixed by that currency's symbol
        convertPrice =
            "${AppTextUtil.currencySymbol(AppSettings.assist)}${
                priceInReferCoin(
                    assist,
                    resp.c,
                    quoteCurrency,
                    AppSettings.assist,
                    true
                ).formatDecimal()
            }"
        // The same instance comes back; s, logo and id are kept, and true marks that fields were
        // copied.
        return this to true
    }

    fun getCrValue(): String? {
        // For cr "0.0123" this returns "1.2300"; a null cr returns null.
        return cr?.toBigDecimal()?.multiply(BigDecimal(100))?.toPlainString()
    }
}
