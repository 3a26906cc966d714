/*
 * Builds service base URLs from hosts read through EnvConfig. The host getters re-read EnvConfig
 * on every access, so urlFor and the typed getters that call it follow any host change. The
 * wallet, strapi, lock-position and ua strings are computed once, when the object is first
 * initialized, and keep the host seen at that moment.
 */
package com.app.xt.wallets.http

import app.endpoints.EnvConfig

object UrlManager {

    /**
     * A getter rather than a stored value, so each read goes back to EnvConfig.
     */
    private val appHost get() = EnvConfig.appApiHost
    private val userHost get() = EnvConfig.userHost
    private val financialHost get() = EnvConfig.financialHost
    /**
     * Reads the same EnvConfig.appApiHost as appHost.
     */
    private val BACKUP_APP_HOST get() = EnvConfig.appApiHost

/**
 * Evaluated once at object initialization, unlike the strings urlFor builds on each call.
 */
private val WALLET_BASE_URL: String = "${appHost}/sapi/v4/wallet"
    private val STRAPI_URL: String = "${appHost}/strapi/"
    private val LOCK_POSITION_URL: String = "${appHost}/xt-activity/private/user-lock-position/"

    fun getBackupAppHost(): String {
        return BACKUP_APP_HOST
    }

    private val uaUrl: String = "${userHost}/uaapi/"



    /**
     * Each constant maps to exactly one path in urlFor.
     */
    enum class Type {
        BALANCE, // BASE+"sapi/v4/balance/"
        Transfer, // 资产划转
        XT_FUND_TRANS, // BASE + "xt-fund-trans/"
        FINANCIAL,
        MAIN, //  BASE+"exchange-main/api/app/1_0_0/"
        XT3_LEVER, // = BASE + "xt-lever/"
        RECHARGE, // 充值
        WITHDRAW, // 提币
        XT_MARKET, // BASE+"xt-app/"
        XT_RISK, // BASE+"xt-risk/"
    }

    fun getFinancialUrl(): String {
        return urlFor(Type.FINANCIAL)
    }

    fun getBalanceUrl(): String {
        return urlFor(Type.BALANCE)
    }

    fun getXt3LeverUrl(): String {
        return urlFor(Type.XT3_LEVER)
    }

    fun getRechargeUrl(): String {
        return urlFor(Type.RECHARGE)
    }

    fun getTransferUrl(): String {
        return urlFor(Type.Transfer)
    }

    fun getWithdrawUrl(): String {
        return urlFor(Type.WITHDRAW)
    }

    fun getXtFundTransUrl(): String {
        return urlFor(Type.XT_FUND_TRANS)
    }

    fun getXtMarketUrl(): String {
        return urlFor(Type.XT_MARKET)
    }

    fun getXtRiskUrl(): String {
        return urlFor(Type.XT_RISK)
    }

    /**
     * The when has no else branch, so adding a Type constant will not compile until it gets a path
     * here. For example, with a host value H, WITHDRAW yields H/sapi/v4/wallet/withdraw/.
     */
    fun urlFor(type: Type): String {
        val url: String = when (type) {
            Type.BALANCE -> "${appHost}/sapi/v4/balance/"
            Type.Transfer -> "${appHost}/sapi/v4/fund/"
            Type.XT_FUND_TRANS -> "${appHost}/xt-fund-trans/"
            // FINANCIAL is the only type served from financialHost; all the others use appHost.
            Type.FINANCIAL -> "${financialHost}/api/"
            Type.MAIN-> "${appHost}/exchange-main/api/app/1_0_0/"
            Type.XT3_LEVER-> "${appHost}/xt-lever/"
            Type.RECHARGE-> "${appHost}/sapi/v4/wallet/deposit/"
            Type.WITHDRAW-> "${appHost}/sapi/v4/wallet/withdraw/"
            Type.XT_MARKET-> "${appHost}/xt-app/"
            Type.XT_RISK-> "${appHost}/xt-risk/"
        }
        return url
    }

    /**
     * Unlike the urlFor results, this base has no trailing slash.
     */
    fun getWalletBaseUrl(): String {
        return WALLET_BASE_URL
    }

    fun getUaUrl(): String {
        return uaUrl
    }


    fun getLockPositionUrl(): String {
        return LOCK_POSITION_URL
    }

}
