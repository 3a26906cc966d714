/*
 * Holds service base URLs, each built by the Urls helpers from a subdomain prefix plus current
 * AppSettings values. The var hosts are computed once when the object loads, so resetHosts must
 * run after those settings change. The stream URLs are getters and follow the settings on every
 * read.
 */
package app.endpoints

import app.util.MmkvProperty

object EnvConfig {
    var userHost = buildHttpsSiteUrl("user.")
    var appWsHost = buildHttpsSiteUrl("app.")
    var mockFappHost = buildHttpsUrl("fapp-mock.")
    @JvmField
    var financialHost = buildHttpsSiteUrl("financial.")
    var appApiHost = buildHttpsSiteUrl("app.")
    var financialApiHost = buildHttpsAltUrl("financial.")
    var posHost = buildHttpsHostUrl("pos.")
    var poolHost = buildHttpsHostUrl("pool.")
    var activityHost = buildHttpsHostUrl("activity.")

    var permissionIsYes: Boolean by MmkvProperty("permission_isyes", false)

    fun getFinancialHost(): String = financialHost

    fun resetHosts() {
        userHost = buildHttpsSiteUrl("user.")
        appWsHost = buildHttpsSiteUrl("app.")
        mockFappHost = buildHttpsUrl("fapp-mock.")
        appApiHost = buildHttpsSiteUrl("app.")
        financialApiHost = buildHttpsAltUrl("financial.")
        financialHost = buildHttpsSiteUrl("financial.")
        posHost = buildHttpsHostUrl("pos.")
        poolHost = buildHttpsHostUrl("pool.")
        activityHost = buildHttpsHostUrl("activity.")
        // Runs last because HostUrls reads activityHost, which must already be rebuilt above.
        HostUrls.refreshNewsUrl()
    }

    val marketStreamMockUrl: String get() = buildWssMockUrl("fstream-mock.") + "/ws/market"
    val userStreamMockUrl: String get() = buildWssMockUrl("fstream-mock.") + "/ws/user"
    val marketStreamUrl: String get() = buildWssMockUrl("fstream.") + "/ws/market"
    val userStreamUrl: String get() = buildWssMockUrl("fstream.") + "/ws/user"
    val networthUrl: String get() = buildWssUrl("app.") + "/exchange-etf-index-networth/ws/networth"

    val leverWsUrl: String get() = buildWssUrl("app.") + "/exchange-lever/ws"
}
