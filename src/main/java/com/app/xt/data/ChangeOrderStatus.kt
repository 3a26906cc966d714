/*
 * Carries id, payment, safePwd, an integer status and passwdId; only status and passwdId are
 * non-null.
 */
package com.app.xt.data

class ChangeOrderStatus(
    val id: String?, val payment: String?,val safePwd: String?, val status: Int,val passwdId:String
) : BaseReq()
