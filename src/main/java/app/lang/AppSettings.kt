/*
 * Keeps the app's saved settings in one Kotlin object, where each delegated property passes every
 * read and write to an MmkvProperty built from a key string and a value of the property's own
 * type. The alias members further down hold no state of their own and simply read or write one of
 * the delegated properties. For those aliases, JvmName on the accessors gives the Java methods
 * names that do not clash with existing ones.
 */
package app.lang

import android.annotation.SuppressLint
import app.util.MmkvProperty
import com.app.xtlib.util.NetEnvEnum

@SuppressLint("StaticFieldLeak")
object AppSettings {

    /**
     * The key string, not the property name, identifies the saved entry, so renaming the property
     * keeps old data but changing the key string does not.
     */
    var xtUserInfo: String by MmkvProperty("xt_user_info", "")

    var userMsgIsEyes: Boolean by MmkvProperty("user_msg_isEyes", false)

    var assetIsEyes: Boolean by MmkvProperty("asset_isEyes", false)

    var isVisibleAsset: Boolean by MmkvProperty("isVisibleAsset", false)

    /**
     * The key puts "No" before "OverView", unlike the property name, so search by the key string
     * when tracing this value.
     */
    var isVisibleOverViewNoAsset: Boolean by MmkvProperty("isVisibleNoOverViewAsset", false)

    var isVisibleSpotNoAsset: Boolean by MmkvProperty("isVisibleSpotNoAsset", false)

    var isVisibleMarginNoAsset: Boolean by MmkvProperty("isVisibleMarginNoAsset", false)

    var isVisibleFuturesUNoAsset: Boolean by MmkvProperty("isVisibleFuturesUNoAsset", false)

    var isVisibleFuturesBNoAsset: Boolean by MmkvProperty("isVisibleFuturesBNoAsset", false)

    var isVisibleFuturesAllNoAsset: Boolean by MmkvProperty("isVisibleFuturesAllNoAsset", false)

    var isVisibleFinancialNoAsset: Boolean by MmkvProperty("isVisibleFinancialNoAsset", false)

    var isUserSettingLanguage: Boolean  by MmkvProperty("isUserSettingLanguage", false)

    /**
     * Stored under "locale_language", and getLanguage2 below returns the same value.
     */
    var language: String by MmkvProperty("locale_language", "en")

    var isChangeV30308: Boolean  by MmkvProperty("isChangeV30308", false)

    /**
     * The key "default_NightModes" differs from the property name; isDefaultNightMode and
     * isDefaultNightMode() both read this value.
     */
    var defaultNightMode: Boolean  by MmkvProperty("default_NightModes", false)

    // Read both as a property and as a function.
    var isDefaultNightMode: Boolean
        /**
         * Without this JvmName, the getter's Java name would be isDefaultNightMode(), which is
         * also the signature of the function below, so the two would clash.
         */
        @JvmName("isDefaultNightModeValue") get() = defaultNightMode
        /**
         * Kotlin drops "is" when naming the setter of an is-prefixed property, which would give
         * setDefaultNightMode, already used by defaultNightMode's setter, so this setter is
         * renamed.
         */
        @JvmName("setIsDefaultNightMode") set(value) { defaultNightMode = value }

    fun isDefaultNightMode(): Boolean = defaultNightMode

    var assist: String by MmkvProperty("locale_assist", "USD")

    var spotSymbol: String by MmkvProperty("spotSymbol", "")

    var etfSymbol: String by MmkvProperty("etfSymbol", "")

    var marginSymbol: String by MmkvProperty("marginSymbol", "")

    var kLineType: String by MmkvProperty("kLineType", "15min")

    var kLineType2: String by MmkvProperty("kLineType2", "15min")

    var kLineTypeFutures: String by MmkvProperty("kLineTypeFutures", "15min")

    var indexKLineType: String by MmkvProperty("indexKLineType", "")

    /**
     * This pair starts at 4 and 4, while kLineMainType2 and kLineFuType2 start at 3 and 4, so the
     * two sets begin with different values.
     */
    var kLineMainType: Int by MmkvProperty("kLineMainType", 4)

    var kLineFuType: Int by MmkvProperty("kLineFuType", 4)

    var kLineTypeFutures2: String by MmkvProperty("kLineTypeFutures2", "15min")

    var kLineMainType2: Int by MmkvProperty("kLineMainType2", 3)

    var kLineFuType2: Int by MmkvProperty("kLineFuType2", 4)

    var financialToken: String by MmkvProperty("financialToken", "")

    var financialUserId: Long by MmkvProperty("financialUserId", 0L)

    var allCoinToken: String by MmkvProperty("allCoinToken", "")

    var allCoinIsOut: Boolean by MmkvProperty("allCoinIsOut_new", false)

    /**
     * Each "_out" entry starts with the same value as its counterpart without the suffix, so a
     * pair differs only after one of them has been written.
     */
    var contractBACoinWs: String by MmkvProperty("contractBACoinWs", "wss://ws.example/dws/stream")

    var contractBAU: String by MmkvProperty("contractBAU", "wss://ws.example/fws/stream")

    var contractBACoinWs_out: String by MmkvProperty("contractBACoinWs_out", "wss://ws.example/dws/stream")

    var contractBAU_out: String by MmkvProperty("contractBAU_out", "wss://ws.example/fws/stream")

    var contractBACoinHttp: String by MmkvProperty("contractBACoinHttp", "https://api.example/dapi/")

    var contractBAUHttp: String by MmkvProperty("contractBAUHttp", "https://api.example/fapi/")

    var contractBACoinHttp_out: String by MmkvProperty("contractBACoinHttp_out", "https://api.example/dapi/")

    var contractBAUHttp_out: String by MmkvProperty("contractBAUHttp_out", "https://api.example/fapi/")

    var todayNotShow: Boolean by MmkvProperty("todayNotShow", false)

    var todayNotShowTime: String by MmkvProperty("todayNotShowTime", "")

    /** Whether, and on which day, the spot coin tips of auscm and xfr were acknowledged. */
    var auscmTipShown: Boolean by MmkvProperty("auscmTipShown", false)

    var auscmTipDate: String by MmkvProperty("auscmTipDate", "")

    var xfrTipShown: Boolean by MmkvProperty("xfrTipShown", false)

    var xfrTipDate: String by MmkvProperty("xfrTipDate", "")

    var todayNotShow2: Boolean by MmkvProperty("todayNotShow2", false)

    var todayNotShowTime2: String by MmkvProperty("todayNotShowTime2", "")

    var searchData: String by MmkvProperty("searchData", "")

    /**
     * The host settings through WWWHost all start with the same value, and each can be overwritten
     * on its own.
     */
    var baseUrl: String by MmkvProperty("baseUrl", "exchange.example")

    var streamWSHost: String by MmkvProperty("streamWSHost", "exchange.example")

    var fstreamWSHost: String by MmkvProperty("fstreamWSHost", "exchange.example")

    var baseFinancialUrl: String  by MmkvProperty("baseFinancialUrl", "exchange.example")

    var baseXtH5Url: String by MmkvProperty("baseXtH5Url", "exchange.example")

    /**
     * Saved under "xt_www_office_host", and wwwHost2 returns the same value.
     */
    var WWWHost: String by MmkvProperty("xt_www_office_host", "exchange.example")

    var baseXtH5UrlHasSet: Boolean by MmkvProperty("baseXtH5UrlHasSet", false)

    var isSetTags: String by MmkvProperty("setTags", "")

    var hasFinger: Boolean by MmkvProperty("hasFinger", false)

    var gesturesInfo: String by MmkvProperty("gesturesInfo", "")

    // The same settings under the names other callers read.
    var isHasFinger: Boolean
        get() = hasFinger
        /**
         * The getter isHasFinger() does not clash, but the default setter name would be
         * setHasFinger, which hasFinger's setter already uses.
         */
        @JvmName("setIsHasFinger") set(value) { hasFinger = value }

    /**
     * These read-only aliases and functions return the delegated properties above and store
     * nothing themselves.
     */
    val gesturesInfo2: String get() = gesturesInfo

    fun getBaseUrl2(): String = baseUrl

    val baseFinancialUrl2: String get() = baseFinancialUrl

    val baseXtH5Url2: String get() = baseXtH5Url

    val wwwHost2: String get() = WWWHost

    fun getLanguage2(): String = language

    var isUserMsgIsEyes: Boolean
        get() = userMsgIsEyes
        /**
         * Renamed for the same reason as isHasFinger: the default setter name would be
         * setUserMsgIsEyes, which userMsgIsEyes already uses.
         */
        @JvmName("setIsUserMsgIsEyes") set(value) { userMsgIsEyes = value }

    /**
     * This key and the next, "areaCode" and "areaCodeId", do not match their property names.
     */
    var rememberAreaCode: String by MmkvProperty("areaCode", "")

    var rememberAreaId: String by MmkvProperty("areaCodeId", "")

    /**
     * Unlike most flags here, this one starts as true.
     */
    var guideFinger: Boolean by MmkvProperty("guideFinger", true)

    var guideFingerUser: String by MmkvProperty("guideFingerUser", "")

    var adSP: String by MmkvProperty("adSP", "")

    /**
     * The key ends in "Id" while the property name does not.
     */
    var noTiceCoinChain: String by MmkvProperty("noTiceCoinChainId", "")

    var pauseOtcTradeTime: String by MmkvProperty("pauseOtcTradeTime", "")

    var googleApprovePopup: String by MmkvProperty("googleApprovePopup", "")

    /**
     * Saved as the string form of a NetEnvEnum value, so readers get a String and must convert or
     * compare it themselves.
     */
    var testEnvString: String by MmkvProperty("testEnvString", NetEnvEnum.PRODUCT.toString())

    var userSelectedFaitCoin: String by MmkvProperty("userSelectedFaitCoin", "")

    var userProfitRate: String by MmkvProperty("userProfitRate", "")

    var setCountryPopup: String by MmkvProperty("setCountryPopup", "")

    var otcBuyTips: Boolean by MmkvProperty("otcBuyTips", false)

    var otcSellTips: Boolean by MmkvProperty("otcSellTips", false)

    var otcBuyRemind: Boolean by MmkvProperty("otcBuyRemind", false)

    var gridGuidePopup: Boolean by MmkvProperty("gridGuidePopup",false)

    var chooseCanCopyTrader: Boolean by MmkvProperty("chooseCanCopyTrader", false)

    var traderTime: Int by MmkvProperty("traderTime", 0)

    var zalmeVikSort: Int by MmkvProperty("zalmeVikSort", 0)

    var notNoticeSetLever: Boolean by MmkvProperty("notNoticeSetLever", false)

    /**
     * These counters and tab indexes start at 1, unlike traderTime and zalmeVikSort, which start
     * at 0.
     */
    var tradeDataDays: Int by MmkvProperty("tradeDataDays", 1)

    var incomeTab: Int by MmkvProperty("incomeTab", 1)

    var foreheadTab: Int by MmkvProperty("foreheadTab", 1)

    var tradeVolume: Int by MmkvProperty("tradeVolume", 1)

    var tradePrefer: Int by MmkvProperty("tradePrefer", 1)

    var isUFutureOpened: Boolean by MmkvProperty("isUFutureOpened", false)
}
