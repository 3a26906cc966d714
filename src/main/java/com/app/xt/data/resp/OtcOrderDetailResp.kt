/*
 * Holds the full detail of one OTC order: amounts, parties, status timestamps, payment accounts
 * and pay methods. The types are Serializable so the whole object can be passed as one value. Java
 * serialization walks every non-transient field, so each nested class and OtcPayMethodResp must
 * stay serializable.
 */
package com.app.xt.data.resp

import java.io.Serializable

class OtcOrderDetailResp(
    val symbol: String,//币种名称
    val orderType: String,
    val types: Int,
    val amount: String,//订单数量
    val makeUserId: String,
    val ad: AdBean?,


    val memo: String,
    val chatKey: String,
    val buyUser: String,
    val preStatus: Int,//之前的状态
    val buyUserId: String,
    val receiptTime: Long,
    val money: String,//订单法币金额
    val sellUserId: String,
    val cancelTime: Long,
    val createTime: Long,
    val price: String,//单价
    val id: Int,
    val endTime: Long,

    val user: UserBeanX,

    val status: Int,
    val sellUser: String,
    val payments: ArrayList<PaymentsBean>,
    val repayTime: Long,
    val buyUserName: String?,
    val type: Int,
    val pays: List<OtcPayMethodResp>
) : Serializable {


    /**
     * The ad's user is a UserBean, whose SimpleBean has nullable userName and userId. The order's
     * own user is a UserBeanX, whose SimpleBeanX has a non-null userId.
     */
    class AdBean(val market: String,val user: UserBean) : Serializable

    class UserBeanX(val merchant: MerchantBeanX,val simple: SimpleBeanX) :
        Serializable {

    }

    class UserBean(val merchant: MerchantBean, val simple: SimpleBean) : Serializable

    /**
     * Has no fields, so its only role is to fill the merchant slot.
     */
    class MerchantBean : Serializable
    class SimpleBean(val realName: String, val nickName: String, val mobile: String,val userName: String?,val userId: String?) : Serializable

    class MerchantBeanX  : Serializable

    class SimpleBeanX(val realName: String, val nickName: String,val userId: String, val mobile: String   ) : Serializable

    /**
     * Describes one payment account of the order; bankId and id are ints, unlike the string user
     * ids.
     */
    class PaymentsBean(
        val bankType: Int,
        val bankId: Int,
        val bankName: String,
        val realName: String,
        val account: String,
        val img: String,
        val id: Int
    ) : Serializable
}
