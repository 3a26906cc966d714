/*
 * Data class with every field nullable, so any field may be absent; flags such as isKycPass are
 * nullable Ints, not Booleans.
 */
package com.app.xt.data.resp

data class OtcMerchantUserInfoResp(
    val avaCurrencyList: List<String>?,
    val countryId: String?,
    val countryName: String?,
    val isEnoughCurrency: Int?,
    val isKycPass: Int?,
    val realName: String?,
    val userMerchantStatus: Int?,
    val unPassMsg: String?
)
