package com.app.xt.apiservices.wallet.data

import androidx.annotation.Keep

@Keep
class SpotCoinAmountBean(
    val assets: List<Asset>?, val convert: String?, val totalConvertAmount: String?
) {
    /**
     * Only convertAmount, logo and fullName are var, so they can be assigned after creation.
     */
    data class Asset(
        val availableAmount: String?,
        val currency: String?,
        val currencyId: String?,
        val frozenAmount: String?,
        val totalAmount: String?,
        var convertAmount: String?,
        var logo:String?,
        var fullName:String?
    )
}
