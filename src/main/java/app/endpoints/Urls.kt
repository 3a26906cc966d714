package app.endpoints

import app.lang.AppSettings

/**
 * Read on every call, so each URL builder below reflects the current AppSettings base URL rather
 * than the one at startup.
 */
val urlSuffix: String get() = AppSettings.currentBaseUrl

fun buildWssUrl(domain: String): String {
    return "wss://$domain${urlSuffix}"
}

fun buildHttpsUrl(domain: String): String {
    return "https://$domain${urlSuffix}"
}

/**
 * Uses currentFstreamWSHost instead of urlSuffix, so stream URLs follow a separate setting.
 */
fun buildWssMockUrl(domain: String): String {
    return "wss://$domain${AppSettings.currentFstreamWSHost}"
}

fun buildHttpsAltUrl(domain: String): String {
    return "https://$domain${AppSettings.currentFinancialArchitect}"
}

fun buildHttpsHostUrl(domain: String): String {
    return "https://$domain${urlSuffix}"
}

fun buildHttpsSiteUrl(domain: String): String {
    return "https://$domain${urlSuffix}"
}
