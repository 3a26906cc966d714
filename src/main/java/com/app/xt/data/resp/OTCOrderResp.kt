/*
 * Holds a total, kept as a String, and a list of order entries. Each entry is a flat record of
 * String values, except for the optional created_time Long.
 */
package com.app.xt.data.resp

class OTCOrderResp(
    val total: String,
    val orderList: List<OrderListBean>
) {
    /**
     * Only coin_amount and created_time are declared nullable. All other fields are typed as
     * non-null Strings.
     */
    class OrderListBean(
        val coin_amount: String?,
        val country: String,
        val account_reference: String,
        val fee: String,
        val created_at: String,
        val merchant_fee: String,
        val tx_confirms: String,
        val ref: String,
        val commission: String,
        val id: String,
        val order_type: String,
        val fiat_amount: String,
        val wallet_address: String,
        val fiat_code: String,
        val fee_tax: String,
        val merchant_commission: String,
        val payment_type: String,
        val account_id: String,
        val payment_fee: String,
        val created_date: String,
        val payment_fee_tax: String,
        val coin_code: String,
        val status: String,
        val created_time: Long?
    )

}
