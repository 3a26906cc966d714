/*
 * Mutable request parameters on BaseReq; isAcceptAuto is kept private and is reached only through
 * the two readers and one setter below.
 */
package com.app.xt.data

class PushEntrustParams(
    var status: Int,
    var id: String?,
    var types: String,
    var market: String?,
    var repayTypes: String,
    var amount: String?,
    var price: String?,
    var limitPrice: String?,
    var minTradeAmount: String?,
    var maxTradeAmount: String?,
    var memo: String?,
    isAcceptAuto: String,
    var floatRate: String?,
    var priceAdjustmentRange: String?,
    var faResultId: String?
) : BaseReq() {
    fun isAcceptAuto(): String {
        return isAcceptAuto
    }

    fun getIsAcceptAuto(): String {
        return isAcceptAuto
    }

    fun setAcceptAuto(acceptAuto: String) {
        isAcceptAuto = acceptAuto
    }

    /**
     * Seeded from the constructor argument of the same name; setAcceptAuto is the only way to
     * replace it afterwards.
     */
    private var isAcceptAuto = isAcceptAuto
}
