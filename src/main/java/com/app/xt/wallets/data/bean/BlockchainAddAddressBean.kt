/*
 * Carries a blockchain address entry; every field is nullable.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class BlockchainAddAddressBean(
    val address: String?,
    val faResultId: String?,
    var id: String?,
    val memo: String?,
    var name: String?,
    var isWhiteList: Int?,
    var addressId: String? = ""
) {
    /**
     * Kotlin names this property's JVM getter isWhiteList(), so this adds a get-prefixed form.
     */
    fun getIsWhiteList(): Int? {
        return isWhiteList
    }
}
