package app.lang

/**
 * The reference (assist) currency the app converts prices into, kept in AppSettings.assist, and
 * the sign shown before a converted price.
 */
object AppTextUtil {
    private val symbols = mapOf(
        "USD" to "$", "CNY" to "¥", "KRW" to "₩", "INR" to "₹", "IDR" to "Rp", "BTC" to "₿"
    )

    fun getAssistCurrency(): String = AppSettings.assist

    fun setAssistCurrency(currency: String) {
        AppSettings.assist = currency
    }

    /** Sets the reference currency that follows the chosen language. */
    fun setCurrency(currency: String) = setAssistCurrency(currency)

    /** The currency the server converts balances and prices into. */
    fun getConvertCurrency(): String = getAssistCurrency()

    fun getXTCurrency(): String = getAssistCurrency()

    fun defaultUnit(): String = getAssistCurrency()

    /** "$" for USD, "¥" for CNY ...; an unknown code is shown as itself followed by a space. */
    fun getCurrencySymbol(currency: String): String =
        symbols[currency.uppercase()] ?: if (currency.isEmpty()) "" else "${currency.uppercase()} "

    fun currencySymbol(currency: String): String = getCurrencySymbol(currency)

    fun getPrefix(currency: String): String = getCurrencySymbol(currency)

    fun formatPrefix(currency: String): String = getCurrencySymbol(currency)

    fun translate(currency: String): String = getCurrencySymbol(currency)
}
