package com.app.xt.data

/**
 * Desc: 借币接口请求参数
 */
class LoanParams (
    var id: String,
    var amount: String,
    var isRevolvingLoan: String,
    var market:String?
) :
    BaseReq() {

}
