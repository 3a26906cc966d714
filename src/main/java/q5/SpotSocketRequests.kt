package q5

import com.alibaba.fastjson.JSON
import com.app.xt.spot.ext.SpotSocketBean
import com.app.xt.spot.ext.SubType

/**
 * The request texts that [SpotChannelSubscriber] sends on the spot WebSockets: a
 * [SpotSocketBean] as JSON, with the user's listenKey on the private channels.
 */
internal fun buildSubscribeRequest(args: List<String>): String =
    JSON.toJSONString(SpotSocketBean(SubType.SUB, args))

internal fun buildUnsubscribeRequest(args: List<String>): String =
    JSON.toJSONString(SpotSocketBean(SubType.UNSUB, args))

internal fun buildPrivateSubscribeRequest(args: List<String>, listenKey: String?): String =
    JSON.toJSONString(SpotSocketBean(SubType.SUB, args, listenKey))

internal fun buildPrivateUnsubscribeRequest(args: List<String>, listenKey: String?): String =
    JSON.toJSONString(SpotSocketBean(SubType.UNSUB, args, listenKey))
