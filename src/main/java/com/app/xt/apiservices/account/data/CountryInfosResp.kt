/*
 * Holds the country list, the default country id and the country id and code derived from the IP
 * address.
 */
package com.app.xt.apiservices.account.data

import androidx.annotation.Keep

@Keep
class CountryInfosResp(
    val countryList: List<CountryListBean>?,
    val defaultCountryId: String?,
    val ipCountryId: String?,
    val ipCountryCode: String?
) {
    data class CountryListBean(
        var code: String?,
        val des: String?,
        var id: String?,
        val isKyc: String?,
        val name: String?,
        val nameEn: String?,
        val nationalFlagIcon: String?,
        val providerCode: String?,
        val providerIdType: List<Int?>?,
        val shortName: String?,
        val xtId: String?
    ) {
        /**
         * Kotlin compiles the getter of a property named isKyc as isKyc(), so this adds a
         * getIsKyc() form for callers that expect that name.
         */
        fun getIsKyc(): String? = isKyc
    }
}
