package app.url

import app.lang.AppSettings

object UrlBuilder {
    /**
     * Built once when the object initializes, using the base URL at that moment.
     */
    val financialPrefix = buildUrl("financial.")

    fun buildUrl(domain: String): String {
        return "https://" + domain + AppSettings.baseFinancialUrl
    }
}
