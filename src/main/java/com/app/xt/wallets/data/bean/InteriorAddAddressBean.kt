/*
 * Carries an interior address entry; accountType, address and isWhiteList cannot be null.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class InteriorAddAddressBean(
    val accountType: Int,
    val address: String,
    val countryCode: String?,
    val faResultId: String?,
    var isWhiteList: Int,
    var name: String?,
    var addressId: String? = ""
) {
    /**
     * Returns isWhiteList under a get-prefixed name; here the value is never null.
     */
    fun getIsWhiteList(): Int {
        return isWhiteList
    }
}
