package app.otc.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.SendMessageReq
import com.app.xt.data.resp.OtcMessageResp
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** An OTC order's chat: the history by pages, new messages, their count, and sending. */
@OptIn(ExperimentalStdlibApi::class)
class OtcMessageRepository {

    /** The page of messages older than lastMessageId ("0" for the newest page), 10 a page. */
    suspend fun getHistoryMessages(orderId: String, lastMessageId: String): OtcMessageResp =
        RxHttp.get(UrlManager.getOtcUrl() + "message/history")
            .add("orderId", orderId)
            .add("lastMessageId", lastMessageId)
            .add("size", 10)
            .toParser(ResponseParser<OtcMessageResp>(typeOf<OtcMessageResp>().javaType)).await()

    suspend fun getUnreadCount(orderId: String): Int =
        RxHttp.get(UrlManager.getOtcUrl() + "message/unread-count")
            .add("orderId", orderId)
            .toParser(ResponseParser<Int>(typeOf<Int>().javaType)).await()

    /** The messages not read yet; reading them marks them read. */
    suspend fun getNewMessages(orderId: String): List<OtcMessageResp.Item> =
        RxHttp.get(UrlManager.getOtcUrl() + "message/news")
            .add("orderId", orderId)
            .toParser(ResponseParser<List<OtcMessageResp.Item>>(typeOf<List<OtcMessageResp.Item>>().javaType)).await()

    suspend fun sendMessage(req: SendMessageReq): OtcMessageResp.Item =
        RxHttp.postJson(UrlManager.getOtcUrl() + "message/send")
            .add("content", req.content)
            .add("orderId", req.orderId)
            .add("receiveUserId", req.receiveUserId)
            .add("sendUserId", req.sendUserId)
            .add("type", req.type)
            .toParser(ResponseParser<OtcMessageResp.Item>(typeOf<OtcMessageResp.Item>().javaType)).await()
}
