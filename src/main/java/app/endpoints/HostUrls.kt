/*
 * Collects fixed hosts, help-center links and validation regex strings. Links defined as getters
 * pick up localeCode on every read. supportUrl, coinImagePrefix and newsUrl are vars evaluated
 * once at load, and newsUrl changes only through refreshNewsUrl, which EnvConfig.resetHosts calls.
 */
package app.endpoints

import app.lang.AppSettings

object HostUrls {
    var appHost = "http://app.exchange.example"
    var apiHost = "http://app.exchange.example"
    var mockHost = "https://fapp-mock.exchange.example"
    var assetHost = "http://app.exchange.example"
    var newsUrl = EnvConfig.activityHost + "/mobile/webviewhome/news"
    var supportUrl = "https://support.exchange.example/hc/${localeCode}/categories/10304894611993"
    var coinImagePrefix = "${assetHost}/src/images/coin/coin-"
    val helpArticleOneUrl
        get() = "https://support.exchange.example/hc/${localeCode}/articles/17107014397465"

    val helpArticleTwoUrl
        get() = "https://support.exchange.example/hc/${localeCode}/articles/16598639652761"

    /**
     * The local part allows letters, digits, underscore, dot and hyphen. It is followed by one or
     * more alphanumeric labels, each with at most one hyphen-joined segment, and a letters-only
     * ending of two or more characters.
     */
    val emailRegex
        get() = "^([a-zA-Z0-9_\\.-])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}\$"

    /**
     * Rejects any whitespace and an all-CJK value. It requires a digit and an uppercase letter
     * within 8 to 1000 characters.
     */
    val strongPasswordRegex
        get() = "^(?!.*\\s)(?!^[\\u4e00-\\u9fa5]+\$)(?=.*[0-9].*)(?=.*[A-Z].*).{8,1000}\$"

    /**
     * Matches only 5 to 11 ASCII digits.
     */
    val numericCodeRegex
        get() = "^[0-9]{5,11}\$"

    val passwordRegex
        get() = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$!@#$\\%\\^\\&\\*\\(\\)]+$)[\\da-zA-Z!#\$!@#$\\%\\^\\&\\*\\(\\)]{6,20}\$"
    val kycGuideUrl
        get() = "https://support.exchange.example/hc/${localeCode}/articles/900006502963-How-to-do-Identification-verification-KYC"

    val fiatTransactionGuideUrl
        get() = "https://support.exchange.example/hc/${localeCode}/articles/900006503463-How-to-Conduct-Fiat-Currency-Transaction"
    val helpArticleThreeUrl
        get() = "https://support.exchange.example/hc/${localeCode}/articles/900001630823"
    val userAgreementUrl
        get() = "https://support.exchange.example/hc/${localeCode}/articles/900001631023-用户协议"

    fun refreshNewsUrl() {
        newsUrl = EnvConfig.activityHost + "/mobile/webviewhome/news"
    }

    // Help-center locale for the current app language
    val localeCode: String
        get() = when (AppSettings.language) {
            "hk" -> "zh-cn"
            "cn" -> "zh-cn"
            "ko" -> "ko-kr"
            else -> "en-us"
        }
}
