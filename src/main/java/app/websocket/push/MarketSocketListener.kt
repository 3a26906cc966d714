/*
 * Dispatches market push messages to typed hooks after SimpleListener has seen them. For a topic
 * that passes isNotEmptyString, it casts data to the type for that topic. tickers carries a list
 * of TickerResp and ticker a single one; kline carries TradeKLineResp and trade carries TradeResp;
 * depth and depth_update both carry DepthSocketResp. Every hook defaults to doing nothing, so
 * subclasses override only the streams they use.
 */
package app.websocket.push

import app.util.isNotEmptyString
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.spot.data.TradeKLineResp
import com.app.xt.spot.data.TradeResp
import com.app.xt.spot.data.xt4.DepthSocketResp
import com.app.xt.websocket.SimpleListener

open class MarketSocketListener : SimpleListener() {
    override fun <T : Any?> onMessage(event: String?, topic: String?, data: T) {
        super.onMessage(event, topic, data)
        if (isNotEmptyString(topic)) {
            topic?.let {
                // Unknown topics fall through silently. The List cast checks only that data is a
                // List, so elements of another type surface only when they are used.
                when (it) {
                    "tickers" -> {
                        onTickers(event, topic, data as List<TickerResp>)
                    }
                    "ticker" -> {
                        onTicker(event, topic, data as TickerResp)
                    }
                    "depth" -> {
                        onDepth(event, topic, data as DepthSocketResp)
                    }
                    "kline" -> {
                        onKline(event, topic, data as TradeKLineResp)
                    }
                    "trade" -> {
                        onTradeUpdate(event, topic, data as TradeResp)
                    }
                    "depth_update" -> {
                        onDepthUpdate(event, topic, data as DepthSocketResp)
                    }
                }
            }

        }
    }

    /**
     * The parameter names differ from the other hooks, but the values passed are the same event
     * and topic.
     */
    open fun onDepth(message: String?, channel: String?, bean: DepthSocketResp){}

    open fun onDepthUpdate(event: String?, topic: String?, bean: DepthSocketResp){}

    open fun onKline(event: String?, topic: String?, bean: TradeKLineResp){}

    open fun onTicker(event: String?, topic: String?, bean: TickerResp){}

    open fun onTickers(event: String?, topic: String?, bean: List<TickerResp>){}

    open fun onTradeUpdate(event: String?, topic: String?, bean: TradeResp?){}

}
