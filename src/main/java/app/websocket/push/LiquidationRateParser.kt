/*
 * Extracts a market's liquidation rate from a push message. parse finds the data object, and
 * parseData keeps it only when its channel is liquidationRate. It then returns the market name,
 * channel and rate; every other case gives an empty BaseWSResp(). The callback form always invokes
 * the callback, even with an empty response, and does not catch exceptions thrown while parsing.
 */
package app.websocket.push

import app.time.isValid
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.xt.websocket.BaseWSResp
import com.app.xt.websocket.WebSocketResponseParser

open class LiquidationRateParser : WebSocketResponseParser {
    override fun parse(message: String, success: (topic: String, event: String, data: Any) -> Unit) {
        val resp = parse(message)
        success.invoke(resp.msg, resp.channel, resp.data)
    }

    override fun parse(message: String): BaseWSResp {
        val jsonObject = JSON.parseObject(message) ?: return BaseWSResp()

        val data = jsonObject.getJSONObject("data")
        if (data != null) {
            return parseData(data)
        }
        return BaseWSResp()
    }

    fun parseData(data: JSONObject): BaseWSResp {
        val channel = data.getString("channel")
        // Only channels that pass the isValid helper reach the match below.
        if (!channel.isValid()) {
            return BaseWSResp()
        }

        return when (channel) {
            "liquidationRate" -> {
                val liquidationRate = data.getString("liquidationRate")
                val marketName = data.getString("marketName")
                // The rate stays the raw string from the message; it is not converted to a number.
                BaseWSResp(marketName, channel,liquidationRate)
            }
            else -> {
                BaseWSResp()
            }
        }
    }
}
