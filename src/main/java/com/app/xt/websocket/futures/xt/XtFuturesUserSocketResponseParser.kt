/*
 * Turns futures user-channel push text into BaseWSResp objects, choosing the result by the channel
 * field and only when a data object is present. The callback form passes the channel as both event
 * and topic.
 */
package com.app.xt.websocket.futures.xt

import com.alibaba.fastjson.JSON
import com.app.xt.websocket.BaseWSResp
import com.app.xt.websocket.WebSocketResponseParser
import app.bootstrap.LongLogger

class XtFuturesUserSocketResponseParser : WebSocketResponseParser {
    override fun parse(message: String, success: (event: String, topic: String, data: Any) -> Unit) {
        try {
            val resp = parse(message)
            success(resp.channel, resp.channel, resp.data)
        } catch (e: Exception) {
            e.printStackTrace()
            LongLogger.logChunkedDebug("onParsse", e.toString())
            LongLogger.logChunkedDebug("onParsse", message)
        }
    }

    override fun parse(message: String): BaseWSResp {
        if (message == "pong") {
            return BaseWSResp("pong")
        }

        // The channel and the data are each read from a separate parse of the full text.
        val topic = JSON.parseObject(message).getString("channel")
        val body = JSON.parseObject(message).getJSONObject("data")
        if (body != null) {
            when (topic) {
                //委托
                "user.order" -> {
                    // Order, profit, trade, balance and entrust events carry no payload here, so
                    // only the channel tells the listener that something changed.
                    return BaseWSResp("null", topic, "")
                }
                //持仓
                "user.position" -> {
                    // The string template turns a missing realizedProfit into the text "null"
                    // rather than a null value.
                    val s = "${body.get("realizedProfit")}"
                    return BaseWSResp("", topic, s)
                }

                "user.profit" -> {
                    return BaseWSResp("null", topic, "")
                }

                "user.trade" -> {
                    return BaseWSResp("null", topic, "")
                }
                "user.balance" -> {
                    return BaseWSResp("null", topic, "")
                }
                "user.entrust" -> {
                    return BaseWSResp("null", topic, "")
                }
            }
        }

        // This is reached when the data object is missing or the channel is not listed.
        return BaseWSResp()
    }
}
