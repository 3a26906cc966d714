/*
 * Maps each service category to the base URL that network clients put in front of endpoint paths,
 * by joining a host from HostUrls or EnvConfig with a fixed service path. Each public getter
 * passes one enum constant to buildUrl, so buildUrl holds the whole mapping and the getters only
 * name entries in it. The host properties are read on each call and nothing is cached here, so a
 * later call sees the current host values. Every returned string ends with a slash, so callers
 * append relative paths without a leading slash.
 */
package com.app.xt.aconstant

import app.endpoints.EnvConfig
import app.endpoints.HostUrls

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
     * This root is built from EnvConfig's financial host, not HostUrls. XT_LOAN extends it, giving
     * "<financialHost>/api/financial-loan-app/".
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

    /**
     * USERXT, LEVER, REDPACKET, ACTIVITY and XT3_FINANCE have no getter in this object, so callers
     * reach them by passing the constant to buildUrl directly.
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
     * The when has no else branch and covers every Type, so adding a constant to Type stops
     * compilation until a matching branch is added here.
     */
    fun buildUrl(type: Type): String {
        return when (type) {
            Type.USERXT -> "${HostUrls.assetHost}/exchange-user/"
            Type.USER -> "${HostUrls.assetHost}/exchange-user/api/app/1_0_0/"
            // Most exchange-* services share the versioned "/api/app/1_0_0/" segment. LEVER and
            // IEO reuse the MAIN path and append their own subpath.
            Type.MAIN -> "${HostUrls.assetHost}/exchange-main/api/app/1_0_0/"
            Type.LEVER -> "${HostUrls.assetHost}/exchange-main/api/app/1_0_0/lever/"
            Type.OTC -> "${HostUrls.assetHost}/exchange-otc/api/app/1_0_0/"
            Type.REDPACKET -> "${HostUrls.assetHost}/exchange-user/redPacket/"
            Type.IEO -> "${HostUrls.assetHost}/exchange-main/api/app/1_0_0/GreenFriday/"
            Type.THIRD -> "${HostUrls.assetHost}/exchange-third/api/app/1_0_0/"
            Type.ACTIVITY -> "${HostUrls.assetHost}/exchange-activity/api/app/1_0_0/"
            Type.XT3_USER -> "${HostUrls.assetHost}/xt-user/"
            Type.XT3_FINANCE -> "${HostUrls.assetHost}/xt-finance/"
            Type.XT3_ACTIVITY -> "${HostUrls.assetHost}/xt-activity/"
            Type.XT_REDEMPTION -> "${HostUrls.assetHost}/xt-redemption/"
            Type.XT_NOTICE -> "${HostUrls.assetHost}/xt-notice/"
            Type.XT_APP -> "${HostUrls.assetHost}/xt-app/"
            // XT_MARKET maps to the same "/xt-app/" base as XT_APP, so getXtMarketUrl and
            // getXtAppUrl return equal strings.
            Type.XT_MARKET -> "${HostUrls.assetHost}/xt-app/"
            Type.XT_FUND_TRANS -> "${HostUrls.assetHost}/xt-fund-trans/"
            Type.XT_MESSAGE -> "${HostUrls.assetHost}/xt-message/"
            Type.XT_ETF -> "${HostUrls.assetHost}/xt-etf-index-networth/"
            Type.XT_ETF_REDEMPTION -> "${HostUrls.assetHost}/xt-etf-index-redemption/"
            // XT is the only type built on appHost.
            Type.XT -> "${HostUrls.appHost}/uaapi/"
            // The live contract types use apiHost, and the demo types below use identical
            // "/fapi/..." paths on mockHost. Switching between live and demo therefore changes
            // only the host.
            Type.CONTRACT_TRADE -> "${HostUrls.apiHost}/fapi/trade/"
            Type.CONTRACT_USER -> "${HostUrls.apiHost}/fapi/user/"
            Type.CONTRACT_MARKET -> "${HostUrls.apiHost}/fapi/market/"
            Type.CONTRACT_DEMO_TRADE -> "${HostUrls.mockHost}/fapi/trade/"
            Type.CONTRACT_DEMO_USER -> "${HostUrls.mockHost}/fapi/user/"
            Type.CONTRACT_DEMO_MARKET -> "${HostUrls.mockHost}/fapi/market/"
            Type.XT_APP_PUBLIC -> "${HostUrls.assetHost}/xt-app/public/"
            Type.XT_LOAN -> "${getApiRoot()}financial-loan-app/"
            Type.THREE_PAY -> "${HostUrls.assetHost}/sapi/v4/payment/"
            Type.WITHDRAW -> "${HostUrls.assetHost}/sapi/v4/wallet/withdraw/"
            Type.FUTURES_GRID -> "${HostUrls.assetHost}/strapi/"
        }
    }
}
