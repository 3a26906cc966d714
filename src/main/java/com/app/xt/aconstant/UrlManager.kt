package com.app.xt.aconstant

import app.endpoints.EnvConfig
import app.endpoints.HostUrls

/**
 * Every getter reads its host each time it is called, so a host change takes effect on the next
 * call. Hosts must have no trailing slash, or the result contains "//".
 */
object UrlManager {

    fun getUserUrl(): String {
        return buildUrl(Type.USER)
    }

    fun getMainUrl(): String {
        return buildUrl(Type.MAIN)
    }

    fun getOtcUrl(): String {
        return buildUrl(Type.OTC)
    }

    fun getIeoUrl(): String {
        return buildUrl(Type.IEO)
    }

    fun getThirdUrl(): String {
        return buildUrl(Type.THIRD)
    }

    fun getXtRedemptionUrl(): String {
        return buildUrl(Type.XT_REDEMPTION)
    }

    fun getXtNoticeUrl(): String {
        return buildUrl(Type.XT_NOTICE)
    }

    fun getXtEtfRedemptionUrl(): String {
        return buildUrl(Type.XT_ETF_REDEMPTION)
    }

    fun getXtAppUrl(): String {
        return buildUrl(Type.XT_APP)
    }

    fun getXt3UserUrl(): String {
        return buildUrl(Type.XT3_USER)
    }

    fun getXtMarketUrl(): String {
        return buildUrl(Type.XT_MARKET)
    }

    fun getXtMessageUrl(): String {
        return buildUrl(Type.XT_MESSAGE)
    }

    fun getXtAppPublicUrl(): String {
        return buildUrl(Type.XT_APP_PUBLIC)
    }

    fun getXtFundTransUrl(): String {
        return buildUrl(Type.XT_FUND_TRANS)
    }

    fun getXtEtfUrl(): String {
        return buildUrl(Type.XT_ETF)
    }

    fun getXt3ActivityUrl(): String {
        return buildUrl(Type.XT3_ACTIVITY)
    }

    fun getXtLoanUrl(): String {
        return buildUrl(Type.XT_LOAN)
    }

    fun getXtUrl(): String {
        return buildUrl(Type.XT)
    }

    /**
     * Built on EnvConfig's financial host, not HostUrls, so switching HostUrls does not move this
     * root or XT_LOAN.
     */
    fun getApiRoot(): String {
        return "${EnvConfig.getFinancialHost()}/api/"
    }

    fun getContractTradeUrl(): String {
        return buildUrl(Type.CONTRACT_TRADE)
    }

    fun getContractUserUrl(): String {
        return buildUrl(Type.CONTRACT_USER)
    }

    fun getContractMarketUrl(): String {
        return buildUrl(Type.CONTRACT_MARKET)
    }

    fun getContractDemoTradeUrl(): String {
        return buildUrl(Type.CONTRACT_DEMO_TRADE)
    }

    fun getContractDemoUserUrl(): String {
        return buildUrl(Type.CONTRACT_DEMO_USER)
    }

    fun getContractDemoMarketUrl(): String {
        return buildUrl(Type.CONTRACT_DEMO_MARKET)
    }

    fun getThreePayUrl(): String {
        return buildUrl(Type.THREE_PAY)
    }

    fun getWithdrawUrl(): String {
        return buildUrl(Type.WITHDRAW)
    }

    fun getFuturesGridUrl(): String {
        return buildUrl(Type.FUTURES_GRID)
    }

    /*
     * The same roots in the form callers use: as properties. Each is read on every access, like
     * the getters above.
     */
    @get:JvmName("instanceValue")
    val instance: UrlManager get() = this
    @get:JvmName("userUrlValue")
    val userUrl: String get() = getUserUrl()
    @get:JvmName("mainUrlValue")
    val mainUrl: String get() = getMainUrl()
    @get:JvmName("otcUrlValue")
    val otcUrl: String get() = getOtcUrl()
    @get:JvmName("xtUrlValue")
    val xtUrl: String get() = getXtUrl()
    fun getUrl(): String = getXtUrl()
    @get:JvmName("xtAppUrlValue")
    val xtAppUrl: String get() = getXtAppUrl()
    @get:JvmName("xt3UserUrlValue")
    val xt3UserUrl: String get() = getXt3UserUrl()
    @get:JvmName("xtMarketUrlValue")
    val xtMarketUrl: String get() = getXtMarketUrl()
    @get:JvmName("xtMessageUrlValue")
    val xtMessageUrl: String get() = getXtMessageUrl()
    @get:JvmName("xtLoanUrlValue")
    val xtLoanUrl: String get() = buildUrl(Type.XT_LOAN)
    @get:JvmName("apiRootValue")
    val apiRoot: String get() = getApiRoot()
    @get:JvmName("threePayUrlValue")
    val threePayUrl: String get() = getThreePayUrl()
    @get:JvmName("withdrawUrlValue")
    val withdrawUrl: String get() = getWithdrawUrl()

    /**
     * USERXT, LEVER, REDPACKET, ACTIVITY and XT3_FINANCE have no getter here. Callers pass them to
     * buildUrl directly.
     */
    enum class Type {
        USERXT,
        USER,
        MAIN,
        LEVER,
        OTC,
        REDPACKET,
        IEO,
        THIRD,
        ACTIVITY,
        XT3_USER,
        XT3_FINANCE,
        XT3_ACTIVITY,
        XT_REDEMPTION,
        XT_NOTICE,
        XT_APP,
        XT_MARKET,
        XT_FUND_TRANS,
        XT_ETF,
        XT_ETF_REDEMPTION,
        XT,
        CONTRACT_TRADE,
        CONTRACT_USER,
        CONTRACT_MARKET,
        CONTRACT_DEMO_TRADE,
        CONTRACT_DEMO_USER,
        CONTRACT_DEMO_MARKET,
        XT_MESSAGE,
        XT_APP_PUBLIC,
        XT_LOAN,
        THREE_PAY,
        WITHDRAW,
        FUTURES_GRID
    }

    /**
     * The when has no else branch, so a new Type constant will not compile until it gets a branch
     * here. Every result ends with "/", so relative paths can be appended as is. For example, USER
     * gives asset host + "/exchange-user/api/app/1_0_0/".
     */
    fun buildUrl(type: Type): String {
        return when (type) {
            Type.USERXT -> "${HostUrls.getAssetHost()}/exchange-user/"
            Type.USER -> "${HostUrls.getAssetHost()}/exchange-user/api/app/1_0_0/"
            Type.MAIN -> "${HostUrls.getAssetHost()}/exchange-main/api/app/1_0_0/"
            Type.LEVER -> "${HostUrls.getAssetHost()}/exchange-main/api/app/1_0_0/lever/"
            Type.OTC -> "${HostUrls.getAssetHost()}/exchange-otc/api/app/1_0_0/"
            Type.REDPACKET -> "${HostUrls.getAssetHost()}/exchange-user/redPacket/"
            Type.IEO -> "${HostUrls.getAssetHost()}/exchange-main/api/app/1_0_0/GreenFriday/"
            Type.THIRD -> "${HostUrls.getAssetHost()}/exchange-third/api/app/1_0_0/"
            Type.ACTIVITY -> "${HostUrls.getAssetHost()}/exchange-activity/api/app/1_0_0/"
            Type.XT3_USER -> "${HostUrls.getAssetHost()}/xt-user/"
            Type.XT3_FINANCE -> "${HostUrls.getAssetHost()}/xt-finance/"
            Type.XT3_ACTIVITY -> "${HostUrls.getAssetHost()}/xt-activity/"
            Type.XT_REDEMPTION -> "${HostUrls.getAssetHost()}/xt-redemption/"
            Type.XT_NOTICE -> "${HostUrls.getAssetHost()}/xt-notice/"
            Type.XT_APP -> "${HostUrls.getAssetHost()}/xt-app/"
            // XT_MARKET shares the xt-app base with XT_APP. Changing one line does not change the
            // other.
            Type.XT_MARKET -> "${HostUrls.getAssetHost()}/xt-app/"
            Type.XT_FUND_TRANS -> "${HostUrls.getAssetHost()}/xt-fund-trans/"
            Type.XT_MESSAGE -> "${HostUrls.getAssetHost()}/xt-message/"
            Type.XT_ETF -> "${HostUrls.getAssetHost()}/xt-etf-index-networth/"
            Type.XT_ETF_REDEMPTION -> "${HostUrls.getAssetHost()}/xt-etf-index-redemption/"
            Type.XT -> "${HostUrls.getAppHost()}/uaapi/"
            // Contract types use the API host. Their demo variants use the same paths on the mock
            // host.
            Type.CONTRACT_TRADE -> "${HostUrls.getApiHost()}/fapi/trade/"
            Type.CONTRACT_USER -> "${HostUrls.getApiHost()}/fapi/user/"
            Type.CONTRACT_MARKET -> "${HostUrls.getApiHost()}/fapi/market/"
            Type.CONTRACT_DEMO_TRADE -> "${HostUrls.getMockHost()}/fapi/trade/"
            Type.CONTRACT_DEMO_USER -> "${HostUrls.getMockHost()}/fapi/user/"
            Type.CONTRACT_DEMO_MARKET -> "${HostUrls.getMockHost()}/fapi/market/"
            Type.XT_APP_PUBLIC -> "${HostUrls.getAssetHost()}/xt-app/public/"
            // getApiRoot already ends with "/", so no slash is added before the path.
            Type.XT_LOAN -> "${getApiRoot()}financial-loan-app/"
            Type.THREE_PAY -> "${HostUrls.getAssetHost()}/sapi/v4/payment/"
            Type.WITHDRAW -> "${HostUrls.getAssetHost()}/sapi/v4/wallet/withdraw/"
            Type.FUTURES_GRID -> "${HostUrls.getAssetHost()}/strapi/"
        }
    }
}
