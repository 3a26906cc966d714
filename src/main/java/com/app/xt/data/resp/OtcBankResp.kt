/*
 * Lists bank types and banks, each with a name and an integer id, and gives banks a tag as well.
 */
package com.app.xt.data.resp

class OtcBankResp(
        val bankType: List<BankTypeBean>,
        val bankList: List<BankListBean>
) {
    class BankTypeBean(
            val name: String,
            val id: Int
    ) {}

    class BankListBean(
            val name: String,
            val id: Int,
            val tag: String
    ) {}
}
