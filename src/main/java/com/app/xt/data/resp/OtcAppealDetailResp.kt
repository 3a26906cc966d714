/*
 * Pairs an appeal with its order, where the appeal carries its info and a proof list that may be
 * null.
 */
package com.app.xt.data.resp

class OtcAppealDetailResp(
    val appeal: AppealBean,
    val order: OrderBean
) {

    class AppealBean(
        val appealInfo: AppealInfoBean,
        val appealproofs: List<AppealproofsBean>?
    ) {

        /**
         * Times and ids here are Long, but appealUserId is a String.
         */
        class AppealInfoBean(
            val createTime: Long,
            val orderId: Long,
            val appealUserId: String,
            val id: Long,
            val message: String,
            val appealReason: Int,
            val status: Int
        ) {}

        /**
         * One proof entry, whose images value is a single string rather than a list.
         */
        class AppealproofsBean(
            val images: String,
            val createTime: Long,
            val adminId: Int,
            val message: String,
            val userId: String
        ) {}
    }

    class OrderBean(
    ) {}
}
