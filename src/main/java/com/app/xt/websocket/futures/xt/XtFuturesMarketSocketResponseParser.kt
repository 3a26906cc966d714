/*
 * Turns raw futures market push text into BaseWSResp objects, choosing the mapping by the
 * message's topic field. The callback form runs the direct parse, then hands the result's msg,
 * channel and data to the caller. Most topics map data onto a typed response class, while mark and
 * index prices are built by hand from their p, s and t fields.
 */
package com.app.xt.websocket.futures.xt

import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.FuturesDepthBean
import com.app.xt.data.resp.ContractDealResp
import com.app.xt.data.resp.ContractKLineResp
import com.app.xt.data.resp.FundRateResp
import com.app.xt.data.resp.IndexPriceResp
import com.app.xt.websocket.BaseWSResp
import com.app.xt.websocket.WebSocketResponseParser
import app.bootstrap.LongLogger
import java.math.BigDecimal

class XtFuturesMarketSocketResponseParser : WebSocketResponseParser {
    /**
     * Errors end here and nothing reaches the callback, so a bad frame is dropped after its error
     * and its full text are logged in chunks.
     */
    override fun parse(message: String, success: (event: String, topic: String, data: Any) -> Unit) {
        try {
            val resp = parse(message)
            success(resp.msg, resp.channel, resp.data)
        } catch (e: Exception) {
            e.printStackTrace()
            LongLogger.logChunkedDebug("onParsse", e.toString())
            LongLogger.logChunkedDebug("onParsse", message)
        }
    }

    override fun parse(message: String): BaseWSResp {
        // The heartbeat reply is bare text, not JSON, so it is matched before JSON parsing would
        // throw on it.
        if (message == "pong") {
            return BaseWSResp("pong")
        }

        val json = JSON.parseObject(message)

        // A message with no topic, or with a topic not listed below, falls through to the empty
        // response at the end.
        json.getString("topic")?.let {
            when (it) {
                "kline" -> {
                    // In these try blocks a failed mapping only prints the trace and leaves the
                    // when, so the caller gets the empty response rather than an exception.
                    try {
                        val data = JSON.parseObject(json.getString("data"), ContractKLineResp::class.java)
                        val event = json.getString("event")
                        return BaseWSResp(event, it, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "depth_update" -> {
                    try {
                        val bean = JSON.parseObject(json.getString("data"), FuturesDepthBean::class.java)
                        val event = json.getString("event")
                        return BaseWSResp(event, it, bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "tickers" -> {
                    try {
                        // Tickers arrive as an array, so data becomes a list of ticker objects
                        // rather than one bean.
                        val list = JSON.parseArray(json.getString("data"), ContractTickerResp::class.java)
                        val event = json.getString("event")
                        return BaseWSResp(event, it, list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "mark_price" -> {
                    // No try guards this branch, so missing data or a non-numeric p or t throws
                    // out of parse, and the callback form then logs the frame and drops it.
                    val jsonData = json.getJSONObject("data")
                    // For data {p:"1.25", s:"x", t:"123"} this yields price 1.25 as an exact
                    // decimal and timestamp 123 as a Long.
                    val resp = MarkPriceResp(
                        p = BigDecimal(jsonData.getString("p")),
                        s = jsonData.getString("s"),
                        t = jsonData.getString("t").toLong()
                    )

                    val event = json.getString("event")
                    return BaseWSResp(event, it, resp)
                }

                "index_price" -> {
                    // This branch has the same hand-built shape and the same failure behaviour as
                    // mark_price, and it produces an index price response.
                    val jsonData = json.getJSONObject("data")
                    val resp = IndexPriceResp(
                        p = BigDecimal(jsonData.getString("p")),
                        s = jsonData.getString("s"),
                        t = jsonData.getString("t").toLong()
                    )

                    val event = json.getString("event")
                    return BaseWSResp(event, it, resp)
                }

                "trade" -> {
                    try {
                        val data = JSON.parseObject(json.getString("data"), ContractDealResp::class.java)
                        val event = json.getString("event")
                        return BaseWSResp(event, it, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "fund_rate" -> {
                    try {
                        val data = JSON.parseObject(json.getString("data"), FundRateResp::class.java)
                        val event = json.getString("event")
                        return BaseWSResp(event, it, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // This is the shared fallback for messages with no topic, an unknown topic or a failed
        // mapping.
        return BaseWSResp()
    }
}
