/*
 * Fund request with a nullable group and userFundId and a required account string.
 */
package com.app.xt.data

class UserFundParams(
    val group: String?, //表示点差账户标识
    val account: String, //表示杠杆账户标识
    val userFundId: String? // 转入的钱包id
) : BaseReq()
