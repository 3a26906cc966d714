package app.endpoints

import app.lang.AppSettings

/**
 * Read on every call, so each URL builder below reflects the current AppSettings base URL rather
 * than the one at startup.
 */
fun getUrlSuffix(): String = AppSettings.baseUrl

fun buildWssUrl(domain: String): String {
    return "wss://$domain${getUrlSuffix()}"
}

fun buildHttpsUrl(domain: String): String {
    return "https://$domain${getUrlSuffix()}"
}

/**
 * Uses fstreamWSHost instead of the base url, so stream URLs follow a separate setting.
 */
fun buildWssMockUrl(domain: String): String {
    return "wss://$domain${AppSettings.fstreamWSHost}"
}

fun buildHttpsAltUrl(domain: String): String {
    return "https://$domain${AppSettings.baseFinancialUrl}"
}

fun buildHttpsHostUrl(domain: String): String {
    return "https://$domain${getUrlSuffix()}"
}

fun buildHttpsSiteUrl(domain: String): String {
    return "https://$domain${getUrlSuffix()}"
}
