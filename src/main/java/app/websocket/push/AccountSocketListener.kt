/*
 * Routes account push messages to typed hooks by topic. onMessage first lets SimpleListener handle
 * the message, then, for a topic that passes isNotEmptyString, casts data to the type tied to that
 * topic and calls the matching hook. Subclasses override the hooks they need: the balance, order
 * and trade defaults throw, while the trigger default does nothing. The types cast here are the
 * ones AccountSocketParser builds for the same topic strings.
 */
package app.websocket.push

import app.util.isNotEmptyString
import com.app.xt.spot.data.xt4.BalanceSocketResp
import com.app.xt.spot.data.xt4.OrderSocketResp
import com.app.xt.spot.data.xt4.OrderTradeSocketResp
import com.app.xt.spot.data.xt4.TriggerSocketResp
import com.app.xt.websocket.SimpleListener

open class AccountSocketListener : SimpleListener() {
    override fun <T : Any?> onMessage(event: String?, topic: String?, data: T) {
        // super runs before dispatch, so base-class handling sees every message, including those
        // with an unknown or empty topic.
        super.onMessage(event, topic, data)
        if (isNotEmptyString(topic)) {
            topic?.let {
                // Topics with no branch are dropped silently, and data of another type makes the
                // cast throw inside onMessage.
                when (it) {
                    "balance" -> {
                        onBalance(event, topic, data as BalanceSocketResp)
                    }
                    "order" -> {
                        onOrder(event, topic, data as OrderSocketResp)
                    }
                    "trade" -> {
                        onTrade(event, topic, data as OrderTradeSocketResp)
                    }
                    "trigger" -> {
                        onTrigger(event, topic, data as TriggerSocketResp)
                    }
                }
            }

        }
    }

    // Must be overridden by listeners that receive this topic.
    open fun onBalance(event: String?, topic: String?, bean: BalanceSocketResp?) {
        throw NullPointerException()
    }

    // Must be overridden by listeners that receive this topic.
    open fun onOrder(event: String?, topic: String?, bean: OrderSocketResp?) {
        throw NullPointerException()
    }

    // Must be overridden by listeners that receive this topic.
    open fun onTrade(event: String?, topic: String?, bean: OrderTradeSocketResp?) {
        throw NullPointerException()
    }

    /**
     * Unlike the three hooks above, this default ignores trigger updates, so a listener may leave
     * it alone.
     */
    open fun onTrigger(event: String?, topic: String?, bean: TriggerSocketResp?) {}

}
