package q5

import app.lang.AppSettings
import app.lang.AppTextUtil
import app.util.formatDecimal
import app.util.priceInReferCoin
import java.math.BigDecimal

/** Formats prices of the trade screens for display. */
object TickerFormatter {

    /**
     * [amount] of [quoteCurrency] in the user's reference currency (AppSettings.assist), with that
     * currency's prefix, as the last-price row shows it.
     */
    fun formatAssistPrice(priceMap: Map<String, Map<String, BigDecimal>>?, quoteCurrency: String?, amount: String?): String =
        AppTextUtil.getPrefix(AppSettings.assist) +
            priceInReferCoin(priceMap, amount ?: "0", quoteCurrency, AppSettings.assist, true).formatDecimal()
}
