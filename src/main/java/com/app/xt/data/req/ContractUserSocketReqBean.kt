/*
 * Request body for a socket message that subscribes to or unsubscribes from per-user pushes. The
 * req field takes a ReqType string and listenKey is optional. The two nested annotation classes
 * only serve as holders for the request and channel string constants.
 */
package com.app.xt.data.req

class ContractUserSocketReqBean(val req: String, listenKey: String?) {
    /**
     * This re-exposes the constructor parameter as a read-only property that may be null.
     */
    val listenKey = listenKey

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ReqType {
        companion object {
            //服务器订阅用户推送

            const val SUB_USER = "sub_user"

            //退订用户推送
            const val UNSUB_USER = "unsub_user"
        }
    }

    /**
     * 用户推送频道
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ChannelType {
        companion object {
            //用户委托信息
            const val USER_ENTRUST = "user.entrust"
            const val USER_ORDER = "user.order"
            const val USER_PROFIT = "user.profit"
            const val USER_POSITION = "user.position"
            const val USER_TRADE = "user.trade"
            const val USER_BALANCE = "user.balance"

        }
    }
}
