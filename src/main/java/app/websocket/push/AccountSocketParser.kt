/*
 * Turns raw account push text into a BaseWSResp whose data is typed by the message's topic field.
 * parse(message) reads the outer JSON, and parseData picks the class for the nested data from the
 * topic: balance, order, trade or trigger. These are the types AccountSocketListener casts to. Any
 * other topic, or one that fails isNotEmptyString, yields an empty BaseWSResp(). The callback form
 * wraps the string form and forwards its msg, channel and data.
 */
package app.websocket.push

import app.util.isNotEmptyString
import app.util.toJsonObject
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.xt.spot.data.xt4.BalanceSocketResp
import com.app.xt.spot.data.xt4.OrderSocketResp
import com.app.xt.spot.data.xt4.OrderTradeSocketResp
import com.app.xt.spot.data.xt4.TriggerSocketResp
import com.app.xt.websocket.BaseWSResp
import com.app.xt.websocket.WebSocketResponseParser

open class AccountSocketParser : WebSocketResponseParser {
    override fun parse(message: String, success: (topic: String, event: String, data: Any) -> Unit) {
        // The callback runs after the try. Exceptions thrown by the receiver reach the caller,
        // and on a parse failure the callback is never invoked.
        val resp = try {
            parse(message)
        } catch (e: Exception) {
            // malformed messages are ignored
            return
        }
        success.invoke(resp.msg, resp.channel, resp.data)
    }

    override fun parse(message: String): BaseWSResp {
        // When parseObject returns null, the elvis operator gives an empty BaseWSResp. Malformed
        // text throws here, and only the callback form catches it.
        return JSON.parseObject(message)?.let {
            parseData(it.toJsonObject())
        } ?: BaseWSResp()
    }

    fun parseData(data: JSONObject): BaseWSResp {
        // getString returns null for an absent key, so a message without a topic fails the check
        // below. event is passed through as read, even when null.
        val topic = data.getString("topic")
        val event = data.getString("event")
        if (isNotEmptyString(topic)) {

            return when (topic) {

                "balance" -> {
                    // getString hands back the nested data as text, which is bound here to the
                    // topic's class. The same pattern repeats in each branch below.
                    val result = JSON.parseObject(data.getString("data"), BalanceSocketResp::class.java)
                    BaseWSResp(event, topic, result)
                }
                "order" -> {
                    val result = JSON.parseObject(data.getString("data"), OrderSocketResp::class.java)
                    BaseWSResp(event, topic, result)
                }
                "trade" -> {
                    val result = JSON.parseObject(data.getString("data"), OrderTradeSocketResp::class.java)
                    BaseWSResp(event, topic, result)
                }
                "trigger" -> {
                    val result = JSON.parseObject(data.getString("data"), TriggerSocketResp::class.java)
                    BaseWSResp(event, topic, result)
                }
                else -> {
                    BaseWSResp()
                }
            }
        }
        return BaseWSResp()
    }

}
