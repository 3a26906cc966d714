/*
 * Request carrying a nullable bank card id on top of BaseReq.
 */
package com.app.xt.data

class DeleteBankCard(
    val id: Int?
) : BaseReq()
