/*
 * Reads and updates ETF index data through one WebSocket channel and a set of HTTP endpoints. Each
 * suspend method builds an RxHttp request, attaches its query, form or JSON fields, and awaits a
 * ResponseParser built from the reflected Java type of the expected result. Product configs and
 * icons come back as raw strings and are parsed by hand with fastjson. Product configs become
 * sorted ETFIndexBean lists, and net-worth k-line points become ContractEvent candles sorted by
 * time. The only state shared between calls is the WebSocket manager held by the repository.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.repository

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.resp.ETFIndexKLineResp
import com.app.xt.data.resp.ETFIndexSelectResp
import com.app.xt.data.resp.ETFProductInfo
import com.app.xt.data.resp.ETFRedeemListResp
import com.app.xt.data.resp.EtfKlineResp
import com.app.xt.data.resp.MaintainTipsResp
import com.app.xt.data.resp.RedemptionInfoResp
import com.app.xt.kline.data.SocketReqBean
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.spot.websocket.ETFIndexWebSocketManager
import com.xt.app.network.core.http.ResponseParser
import app.adapter.ContractEvent
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no request state, so its methods can be called in any order.
 */
class ETFIndexRepository {

    /**
     * Taken from the manager's getInstance once when the repository is created;
     * setChannelSubscribed sends through it.
     */
    val webSocketManager = ETFIndexWebSocketManager.getInstance()

    /**
     * 发送订阅消息
     */
    fun setChannelSubscribed(isSub : Boolean) {
        // true sends addChannel and false sends removeChannel for the same "etf_index" channel, so
        // calls must be paired to undo a subscription.
        val action = if (isSub) "addChannel" else "removeChannel"
        val param = SocketReqBean(action, "etf_index", null, null)
        // The request bean is serialized to a JSON string before it is written to the socket.
        webSocketManager.send(JSON.toJSONString(param))
    }

    /**
     * 获取所有产品的列表
     */
    suspend fun getAllProducts(): MutableList<ETFIndexBean> {

        val url = "${UrlManager.getXtEtfUrl()}public/product/configs"
        // Parsed as a plain String so the nested "records" maps can be walked field by field
        // below.
        val data = RxHttp.get(url)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
        // records is an object of products keyed by some id; only its values are used and the keys
        // are dropped.
        val json = JSON.parseObject(data).getString("records")
        val map = JSON.parseObject(json, Map::class.java) as Map<String, Map<String, Any>>
        val etfIndexBeanList: MutableList<ETFIndexBean> = mutableListOf()
        map.forEach { (_, value) ->
            val coinPriceMap = JSON.parseObject(value["coinPriceMap"].toString(), Map::class.java) as Map<String, Map<String, Any>>
           // Each coinPriceMap entry becomes a bean of coin key, percentage and price; a missing
           // field turns into the text "null" through Any?.toString().
           val cpmlList: MutableList<ETFIndexBean.CoinPriceMapBean> = mutableListOf()
            coinPriceMap.forEach { (key, value) ->
                cpmlList.add(ETFIndexBean.CoinPriceMapBean(key, value["percentage"].toString(), value["price"].toString()))
            }
            // names is read as a flat key-to-string map and kept as NamesBean pairs.
            val namesMap = JSON.parseObject(value["names"].toString(), Map::class.java) as Map<String, String>
            val namesList: MutableList<ETFIndexBean.NamesBean> = mutableListOf()
            namesMap.forEach { (key, value) ->
                namesList.add(ETFIndexBean.NamesBean(key, value))
            }
            // Arguments are positional, so this order must match the ETFIndexBean constructor.
            etfIndexBeanList.add(
                ETFIndexBean(
                    value["dealPair"].toString(),
                    cpmlList,
                    value["max"].toString(),
                    value["min"].toString(),
                    namesList,
                    value["netWorth"].toString(),
                    value["quoteChange"].toString(),
                    value["quoteChangeRate"].toString(),
                    value["sort"].toString()
                )
            )
        }
        // With more than one product, the list is ordered by PriceSortComparator, which puts a
        // sort of "2" before "10" because it compares numbers.
        if (etfIndexBeanList.size > 1) {
            etfIndexBeanList.sortWith(PriceSortComparator())
        }
        return etfIndexBeanList

    }

    /**
     * 获取redeemList
     */
    suspend fun getRedeemList(
        dealPair: String?,
        dealType: Int?,
        page: Int,
        startTime: Long,
        endTime: Long
    ): ETFRedeemListResp {
        // run keeps the builder as receiver so the optional time bounds can be added before the
        // fixed fields.
        return RxHttp.get("${UrlManager.getXtEtfRedemptionUrl()}private/order/list").run {
            // A time of 0 means no bound, and the parameter is left out of the query.
            if (startTime != 0L) {
                add("startTime", startTime)
            }
            if (endTime != 0L) {
                add("endTime", endTime)
            }
            add("dealPair", dealPair)
                .add("dealType", dealType)
                .add("page", page)
                .toParser(ResponseParser<ETFRedeemListResp>(typeOf<ETFRedeemListResp>().javaType))
                .await()
        }
    }

    /**
     * 获取kLine
     */
    suspend fun getKLine(dealPair: String?, start: Long, end: Long, type: String, mInterval: String?): ETFIndexKLineResp {
        val resp = RxHttp.get("${UrlManager.getXtEtfUrl()}public/net-worth/kline")
            .add("dealPair", dealPair)
            .add("start", start)
            .add("end", end)
            .add("type", type)
            .toParser(ResponseParser<EtfKlineResp>(typeOf<EtfKlineResp>().javaType))
            .await()
        // Each net-worth point becomes one flat candle with all four prices equal.
        val mList: MutableList<ContractEvent> = mutableListOf()
        // 开高低收统一取净值，时间戳乘1000
        resp.ksubNetWorths.forEach {
            mList.add(
                ContractEvent().apply {
                    Open = it.value.toFloat()
                    Close = it.value.toFloat()
                    High = it.value.toFloat()
                    Low = it.value.toFloat()
                    // The point's time is multiplied by 1000 and stored as text, so 1700000000
                    // becomes "1700000000000".
                    Date = (it.time * 1000).toString()
                    Volume = 0F
                    Interval = mInterval
                }
            )
        }
        // Sorting parses Date back to Long, so "999" orders before "1000" as numbers would.
        if (mList.size > 1) {
            mList.sortWith(DateSortComparator())
        }
        return ETFIndexKLineResp(resp.dealPair, mList)
    }

    /**
     * etf维护时提示
     */
    suspend fun getMaintainTips(module: Int): MaintainTipsResp {
        // module is passed straight through as a query value.
        return RxHttp.get("${UrlManager.getXtMarketUrl()}public/maintain-tips-config")
            .add("module", module)
            .toParser(ResponseParser<MaintainTipsResp>(typeOf<MaintainTipsResp>().javaType))
            .await()
    }

    /**
     * 获取关注列表
     * @return List<ETFIndexSelectResp>
     */
    suspend fun getSelectList(): List<ETFIndexSelectResp> {
        return RxHttp.get("${UrlManager.getXtEtfUrl()}private/net-worth/select")
            .toParser(ResponseParser<List<ETFIndexSelectResp>>(typeOf<List<ETFIndexSelectResp>>().javaType))
            .await()
    }

    /**
     * 获取etf图标
     */
    suspend fun getIcons(): Map<String, String> {
        // Parsed as a raw String first and decoded below into a name-to-icon map.
        val data = RxHttp.get("${UrlManager.getXtEtfUrl()}public/product/productInfo/icons")
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
        // The TypeReference subclass carries the Map<String, String> generic type that erasure
        // would otherwise drop.
        return JSON.parseObject(data, IconMapTypeReference())
    }

    /**
     * 获取etf产品信息
     * @return ETFProductInfo
     */
    suspend fun getProductInfo(dealPair: String): ETFProductInfo {
        return RxHttp.get("${UrlManager.getXtEtfUrl()}public/product/productInfo/$dealPair")
            .toParser(ResponseParser<ETFProductInfo>(typeOf<ETFProductInfo>().javaType))
            .await()
    }

    /**
     * 获取赎回基础信息
     * @return RedemptionInfoResp
     */
    suspend fun getRedemptionInfo(dealPair: String?): RedemptionInfoResp {
        return RxHttp.get("${UrlManager.getXtEtfRedemptionUrl()}private/order/user-redemption-base")
            .add("dealPair", dealPair)
            .toParser(ResponseParser<RedemptionInfoResp>(typeOf<RedemptionInfoResp>().javaType))
            .await()
    }

    /**
     * 删除关注项
     */
    suspend fun deleteSelect(id: String?): Any {
        // Removes one followed entry by its id, sent as a form field on a DELETE.
        return RxHttp.deleteForm("${UrlManager.getXtEtfUrl()}private/net-worth/select")
            .add("id", id)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 新增关注项
     */
    suspend fun updateSelect(dealPair: String?): Any {
        // Adds a deal pair to the followed list with a PUT form request.
        return RxHttp.putForm("${UrlManager.getXtEtfUrl()}private/net-worth/select")
            .add("dealPair", dealPair)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 下单
     */
    suspend fun placeOrder(market: String?, amount: String, type: Int?): Any {
        // Only type 0 chooses the buy path; any other value, null included, goes to redeem.
        val param = if (type == 0) "private/order/buy" else "private/order/redeem"
        // dealPair and amount are sent in a JSON body, not as query fields.
        return RxHttp.postJson("${UrlManager.getXtEtfRedemptionUrl()}$param")
            .add("dealPair", market)
            .add("amount", amount)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }


    class PriceSortComparator : Comparator<ETFIndexBean> {
        override fun compare(o1: ETFIndexBean?, o2: ETFIndexBean?): Int {
            // Compares the sort fields as floats, smallest first.
            return (o1?.sort?.toFloat())!!.compareTo(o2?.sort?.toFloat()!!)
        }
    }

    class DateSortComparator : Comparator<ContractEvent> {
        override fun compare(o1: ContractEvent?, o2: ContractEvent?): Int {
            // Compares Date parsed as Long milliseconds, so candles end up oldest first.
            return (o1?.Date?.toLong())!!.compareTo(o2?.Date?.toLong()!!)
        }
    }

    class IconMapTypeReference() : TypeReference<Map<String, String>>()
}
