/*
 * Carries an identity verification response: limit and block flags, a limit time, submitted
 * identity details and a country entry reused from CountryInfosResp.
 */
package com.app.xt.apiservices.account.data

import androidx.annotation.Keep

@Keep
data class RealAuthInfoResp(
    val isJumioKycLimit: Int,
    val isKycBlack: Int,
    val jumioKycLimitTime: Long,
    val userAuthInfoVo: UserAuthInfoVo,
    val country: CountryInfosResp.CountryListBean
) {
    /**
     * Submitted identity details; signature is the only field with a default, null.
     */
    data class UserAuthInfoVo(
        val advanceAuthStatus: Int,
        val birthday: String,
        val cardType: String,
        val countryCode: String,
        val countryId: String,
        val failReason: String,
        val realName: String,
        val status: Int,
        val verifyCode: String,
        val signature: String? = null
    )
}
