package com.app.xt.data.resp

/**
 * Address entry tied to a chain and currency; only memo may be null.
 */
class AddressResp(
    val chainName: String,
    val chain: String,
    val address: String,
    val fundsType: Int,
    val createTime: Long,
    val name: String,
    val currency: String,
    val id: String,
    val memo: String?
)
