/*
 * Holds one bill record as non-null strings, plus an int fundType and a long createTime.
 */
package com.app.xt.data.resp

class BillResp(
    val billType: String,
    val fee: String,
    val memo: String,
    val txId: String,
    val type: String,
    val userId: String,
    val fundType: Int,
    val number: String,
    val balance: String,
    val createTime: Long,
    val changeNumber: String,
    val id: String

)
