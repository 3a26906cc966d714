/*
 * Converts an etf_index push into a list of ETFIndexBean objects. The string parse reads the data
 * object and checks its channel, then walks the records map. Each entry's value supplies nested
 * coinPriceMap and names maps, which become CoinPriceMapBean and NamesBean lists, plus scalar
 * fields copied as strings. The keys of records themselves are not stored in the beans. A message
 * with no data object or another channel gives an empty BaseWSResp().
 */
package app.websocket.push

import com.alibaba.fastjson.JSON
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.websocket.BaseWSResp
import com.app.xt.websocket.WebSocketResponseParser

class EtfIndexParser : WebSocketResponseParser {
    override fun parse(message: String, success: (topic: String, event: String, data: Any) -> Unit) {}

    override fun parse(message: String): BaseWSResp {
        val jsonObject = JSON.parseObject(message) ?: return BaseWSResp()

        val data = jsonObject.getJSONObject("data")
        val channel = data?.getString("channel")

        return if (data != null && channel == "etf_index") {
            // records is read as a generic map of maps, so numbers and nested objects stay untyped
            // until they are turned into strings below.
            val map = JSON.parseObject(data.getString("records"), Map::class.java) as Map<String, Map<String, Any>>
            val etfData = mutableListOf<ETFIndexBean>()

            map.entries.forEach {
                val value = it.value

                // The nested value is interpolated back into text and parsed again, which relies
                // on its toString producing JSON. The result is a map keyed by coin, each entry
                // holding percentage and price.
                val coinPriceMapMap = JSON.parseObject("${value["coinPriceMap"]}", Map::class.java) as Map<String, Map<String, Any>>
                val coinPriceMap = mutableListOf<ETFIndexBean.CoinPriceMapBean>()
                coinPriceMapMap.entries.forEach {
                    val key = it.key
                    val value = it.value

                    // Interpolation turns every field into a string: a missing field becomes the
                    // text "null" rather than a null value, and 0.25 becomes "0.25".
                    val percentage = "${value["percentage"]}"
                    val price = "${value["price"]}"
                    coinPriceMap.add(
                        ETFIndexBean.CoinPriceMapBean(
                            key,
                            percentage,
                            price
                        )
                    )
                }

                // names is read the same way into a flat map of string keys to string values, one
                // NamesBean per entry.
                val namesMap = JSON.parseObject("${value["names"]}", Map::class.java) as Map<String, String>
                val names = mutableListOf<ETFIndexBean.NamesBean>()

                namesMap.entries.forEach {
                    val key = it.key
                    val value = it.value
                    names.add(
                        ETFIndexBean.NamesBean(
                            key,
                            value
                        )
                    )
                }

                // The scalar fields use the same string conversion, so sort, max and min arrive as
                // text, not numbers.
                val dealPair = "${value["dealPair"]}"
                val max = "${value["max"]}"
                val min = "${value["min"]}"
                val netWorth = "${value["netWorth"]}"
                val quoteChange = "${value["quoteChange"]}"
                val quoteChangeRate = "${value["quoteChangeRate"]}"
                val sort = "${value["sort"]}"
                etfData.add(
                    ETFIndexBean(
                        dealPair,
                        coinPriceMap,
                        max,
                        min,
                        names,
                        netWorth,
                        quoteChange,
                        quoteChangeRate,
                        sort
                    )
                )
            }
            // channel fills both of the first two positions, so either field of BaseWSResp reads
            // as etf_index.
            BaseWSResp(channel, channel, etfData)
        } else {
            BaseWSResp()
        }
    }
}
