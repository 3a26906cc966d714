/*
 * Turns raw market push text into BaseWSResp objects typed by topic, for MarketSocketListener to
 * cast. parse(message) catches any exception and returns an empty response, and parseData wraps
 * each topic branch in its own try. A bad payload therefore yields an empty BaseWSResp() rather
 * than an error. tickers, ticker and depth_update bind the nested data text directly. kline and
 * trade first read compact socket types, then rebuild them as the TradeKLineResp and TradeResp
 * classes the listener expects.
 */
package app.websocket.push

import app.adapter.ContractEvent
import app.util.isNotEmptyString
import app.util.toJsonObject
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.spot.data.TradeKLineResp
import com.app.xt.spot.data.TradeResp
import com.app.xt.spot.data.xt4.DepthSocketResp
import com.app.xt.spot.data.xt4.KLineSocketResp
import com.app.xt.spot.data.xt4.TradeSocketResp
import com.app.xt.websocket.BaseWSResp
import com.app.xt.websocket.WebSocketResponseParser

open class MarketSocketParser : WebSocketResponseParser {
    val depthCache: ArrayList<DepthSocketResp> = arrayListOf()
    override fun parse(message: String, success: (topic: String, event: String, data: Any) -> Unit) {
        // Because parse(message) catches every Exception, the callback is invoked even with an
        // empty response for bad input.
        val resp = parse(message)
        success.invoke(resp.msg, resp.channel, resp.data)
    }

    override fun parse(message: String): BaseWSResp {
        try {
            val jsonObject = JSON.parseObject(message)

            return jsonObject?.let {
                parseData(it.toJsonObject())
            } ?: BaseWSResp()
        } catch (e: Exception) {
        }
        return BaseWSResp()
    }

    fun parseData(data: JSONObject): BaseWSResp {
        val topic = data.getString("topic")
        val event = data.getString("event")
        if (isNotEmptyString(topic)) {

            return when (topic) {
                // tickers
                "tickers" -> {
                    try {
                        // The data field is bound as an array, giving the List<TickerResp> that
                        // the listener's tickers cast expects.
                        val result = JSON.parseArray(data.getString("data"), TickerResp::class.java)
                        BaseWSResp(event, topic, result)
                    } catch (e: Exception) {
                        BaseWSResp()
                    }
                }
                // ticker
                "ticker" -> {
                    try {
                        val result = JSON.parseObject(data.getString("data"),TickerResp::class.java)
                        BaseWSResp(event, topic, result)
                    } catch (e: Exception) {
                        BaseWSResp()
                    }
                }
                "kline" -> {
                    try {
                        // The fields read below are copied into a ContractEvent under the local
                        // names they are given here.
                        val result = JSON.parseObject(data.getString("data"), KLineSocketResp::class.java)

                        val time = result.t

                        val open = result.o
                        val high = result.h
                        val low = result.l
                        val close = result.c
                        val volume = result.v
                        val interval = result.i
                        val klineResult = ContractEvent().apply {
                            // Each price and the volume go through interpolation and toFloat, so
                            // any numeric type is accepted. A null becomes the text "null", and
                            // toFloat then throws NumberFormatException, which the catch turns
                            // into an empty response. Example: 42150.5 becomes 42150.5f, limited
                            // to Float precision.
                            this.open = "$open".toFloat()
                            this.close = "$close".toFloat()
                            this.high = "$high".toFloat()
                            this.low = "$low".toFloat()
                            // The safe call keeps time null when absent, rather than turning it
                            // into the text "null".
                            this.time = time?.toString()
                            this.volume = "$volume".toFloat()
                            this.interval = interval
                        }

                        val symbol = result.s
                        // The single event goes into a one-element list, alongside symbol,
                        // interval and time. The third and fifth arguments are fixed to an empty
                        // string and false.
                        val kLineResp = TradeKLineResp(symbol, listOf(klineResult), "", interval, false, time)

                        BaseWSResp(event, topic, kLineResp)
                    } catch (e: Exception) {
                        BaseWSResp()
                    }
                }
                "trade" -> {
                    try {
                        val result = JSON.parseObject(data.getString("data"),TradeSocketResp::class.java)

                        // symbol and id are forced to strings, so an absent value becomes the text
                        // "null" instead of failing.
                        val symbol = "${result.s}"
                        val time = result.t
                        val price = result.p
                        val quantity = result.q
                        // If the flag read into isBuyerMaker is missing, !! throws, and the catch
                        // below turns the whole trade into an empty response.
                        val isBuyerMaker = result.b!!
                        val id = "${result.i}"
                        val tradeResult = TradeResp(
                            symbol,
                            time,
                            price,
                            quantity,
                            isBuyerMaker,
                            id
                        )

                        BaseWSResp(event, topic, tradeResult)
                    } catch (e: Exception) {
                        BaseWSResp()
                    }
                }
                "depth_update" -> {
                    // Depth increments keep the DepthSocketResp form unchanged, the type the
                    // listener casts to for depth_update.
                    try {
                        val result =JSON.parseObject(data.getString("data"), DepthSocketResp::class.java)
                        BaseWSResp(event, topic, result)
                    } catch (e: Exception) {
                        BaseWSResp()
                    }

                }

                else -> {
                    BaseWSResp()
                }
            }
        }
        return BaseWSResp()
    }

}
