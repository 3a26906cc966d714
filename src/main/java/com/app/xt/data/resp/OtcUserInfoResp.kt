/*
 * Pairs a user's merchant trading statistics with their basic profile and contact details in one
 * response, and neither part is nullable. These are plain classes rather than data classes, so
 * they get no generated equals or copy.
 */
package com.app.xt.data.resp

class OtcUserInfoResp(
    val merchant: MerchantBean,
    val simple: SimpleBean
) {
    /**
     * Trade and appeal figures are integers, while passAvgTime and tradeRate are strings and
     * firstTradeTime is a Long.
     */
    class MerchantBean(
        val tradeCount: Int,
        val winAppealCount: Int,
        val passAvgTime:String,
        val beAppealCount:Int,
        val loseAppealCount:Int,
        val bondNumber:Int,
        val bondName:String,
        val appealCount:Int,
        val firstTradeTime:Long,
        val tradeRate:String
    )

    /**
     * Only countryCode is nullable. userId is a String here, while the payment method record holds
     * it as a Long.
     */
    class SimpleBean(
        val qq: String,
        val alipay: String,
        val whatsApp: String,
        val nickName: String,
        val mobile: String,
        val wechat: String,
        val telegram: String,
        val photo: String,
        val userName: String,
        val applyMemo: String,
        val userId: String,
        val isLock: Int,
        val realName: String,
        val skype: String,
        val createTime: Long,
        val userType: Int,
        val applyStatus: Int,
        val email: String,
        val countryCode: String?
    )
}
