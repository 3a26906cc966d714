/*
 * Serializable address-book entry used by both address adapters. Every server field is nullable,
 * and choose is mutable local selection state that starts as false.
 */
package com.app.xt.wallets.withdrawv2.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AddressListResp(
    val id: String?,
    val address: String?,
    val chain: String?,
    val chainId: String?,
    val createdTime: String?,
    val createdTimes: String?,
    val currency: String?,
    val currencyId: String?,
    val memo: String?,
    val name: String?,
    val fullName: String?,
    val isWhiteList: Int?,
    val withdrawType: Int?,
    val accountType: Int?,//账户类型(1-wallet、2-mobile)
    val countryCode: String?,
    val need2fa: Int?,
    val withdrawStatus: Int?,//1启用 0暂停使用
    var choose: Boolean = false,
):Serializable {

    /**
     * Adds a getIsWhiteList accessor for Java callers, since Kotlin exposes this is-prefixed
     * property's getter as isWhiteList().
     */
    fun getIsWhiteList(): Int? = isWhiteList
}
