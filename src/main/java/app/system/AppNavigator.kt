/*
 * Declares what an implementation provides for navigation: opening app pages by symbol or context,
 * opening a URI whose name defaults to empty, and supplying the host URL, default symbol and
 * rule-page URL.
 */
package app.system

import android.content.Context
import app.route.BaseCallback

interface AppNavigator : BaseCallback {

    val hostUrl : String

    val defaultSymbol : String

    fun openMarket(symbol: String?)

    fun openTrade(context: Context, isZalmeVik: Boolean)

    fun openLogin(context: Context)

    fun openContract(symbol: String?)

    /** The page of the lead trader's profit-share (dividend) rules. */
    fun getDividendRuleUrl(): String

    fun openUri(context: Context, uri: String, name: String? = "")
}
