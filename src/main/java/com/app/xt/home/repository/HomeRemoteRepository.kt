/*
 * Wraps the home screen's network calls as suspend functions. Each one builds an RxHttp request,
 * parses the response and awaits the result. Most calls unwrap the app's response envelope through
 * ResponseParser or RyZenResponseParser, while the help-center articles are read with SimpleParser
 * from a plain JSON body. getRecommend and getTopConfig reshape the parsed data on Dispatchers.IO
 * before returning it. The class holds no fields, so its calls share no state.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.home.repository

import com.alibaba.fastjson.JSON
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.data.resp.BannerListResp
import com.app.xt.data.resp.GetZendeskNotice
import com.app.xt.data.resp.LetterListResp
import com.app.xt.data.resp.TopConfigResp
import com.app.xt.data.resp.WorldCupResp
import com.app.xt.spot.data.AppTicketsResp
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlinx.coroutines.Dispatchers
import app.util.formatDecimal
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.spot.market2.SymbolUtils
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.CacheControl
import rxhttp.flowOn
import rxhttp.map
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import app.util.priceInReferCoin

class HomeRemoteRepository {

    suspend fun getBannerList(): List<BannerListResp> {
        val request = RxHttp.get("${UrlManager.getXtAppUrl()}public/banner/list").add("type", 2)
        return request.toParser(ResponseParser<List<BannerListResp>>(typeOf<List<BannerListResp>>().javaType)).await()
    }

    suspend fun getFlipper(): List<GetZendeskNotice.ArticlesBean> {
        // Maps the app language to a help-center locale: cn and hk both give zh-cn, ko gives
        // ko-kr, and any other code, such as ja, falls back to en-us.
        val language = when (AppSettings.getLanguage2()) {
            "cn" -> "zh-cn"
            "hk" -> "zh-cn"
            "ko" -> "ko-kr"
            else -> "en-us"
        }
        // Global parameter assembly is turned off for this external host, and the cache may serve
        // the response for up to 60 days (60*60*24*60 = 5,184,000 seconds).
        val request =
            RxHttp.get("https://helpdesk.example/api/v2/help_center/${language}/categories/10304894611993/articles.json?sort_by=created_at&sort_order=desc")
                .setAssemblyEnabled(false)
                        .cacheControl(
                                CacheControl.Builder()
                                        .noTransform()
                                        .maxAge(60 * 60 * 24 * 60, TimeUnit.SECONDS)
                                        .build()
                        )
        // Only the articles list is returned, and a failed request is retried up to 3 times with
        // 2000 ms between attempts.
        return request.toParser(SimpleParser<GetZendeskNotice>(typeOf<GetZendeskNotice>().javaType)).map { it.articles }.retry(3, 2000).await()
    }

    /** 推荐币 **/
    suspend fun getRecommend(assistMap: Map<String, Map<String, BigDecimal>>, marketConfig: List<SymbolResp.Symbols>?): MutableList<AppTicketsResp> {
        return RxHttp.get("${com.app.xt.spot.http.UrlManager.getMarketUrl()}public/recommend/symbol").toParser(RyZenResponseParser<ArrayList<TickerResp>>(typeOf<ArrayList<TickerResp>>().javaType)).map {
            var index = 0
            val tempList = ArrayList<AppTicketsResp>()
            // The sentinel ticker is appended to the parsed list itself before the loop, so it is
            // always the last entry; the loop turns it into an empty-symbol ticker that keeps only
            // the sentinel id.
            it.add(TickerResp("", null, null, null, null, null, null, null, null, null, null, "-2147483648"))
            for (temp in it) {
                val tkResp = if (temp.id == "-2147483648") {
                    TickerResp("", null, null, null, null, null, null, null, null, null, null, temp.id.toString())
                } else {
                    // Other tickers keep s, c and cr and get a display string. It is the assist
                    // currency symbol followed by the formatted result of priceInReferCoin, which
                    // receives c and the quote currency found for s in marketConfig; that currency
                    // is null when findSymbol returns nothing.
                    TickerResp(temp.s, temp.c, temp.cr, null, null, null, null, null, null, null, "${AppTextUtil.currencySymbol(AppSettings.assist)}${priceInReferCoin(assistMap, temp.c, SymbolUtils.findSymbol(marketConfig, temp.s)?.quoteCurrency, AppSettings.assist).formatDecimal()}", null)
                }
                // Groups entries three per AppTicketsResp: an index divisible by 3 opens a new
                // group, and any other index goes into group index/3. With 7 tickers plus the
                // sentinel, indexes 0 to 7 give groups of 3, 3 and 2.
                if (index % 3 == 0) {
                    val items = ArrayList<TickerResp>()
                    items.add(tkResp)
                    val tp = AppTicketsResp(items)
                    tempList.add(tp)
                } else {
                    tempList[index / 3].items.add(tkResp)
                }
                index++
            }
            return@map tempList
        }.flowOn(Dispatchers.IO).await()
    }

    suspend fun getTopConfig(): TopConfigResp {
        val data = RxHttp.get("${com.app.xt.spot.http.UrlManager.getMarketUrl()}public/top/config").toParser(RyZenResponseParser<String>(typeOf<String>().javaType)).map {
            // Each of up, down, hot and newest is turned back into a string and parsed as an
            // ItemBean, then all four are combined in that order.
            val jsonObj = JSON.parseObject(it)
            val up = JSON.parseObject(jsonObj.get("up").toString(), TopConfigResp.ItemBean::class.java)
            val down = JSON.parseObject(jsonObj.get("down").toString(), TopConfigResp.ItemBean::class.java)
            val hot = JSON.parseObject(jsonObj.get("hot").toString(), TopConfigResp.ItemBean::class.java)
            val newest = JSON.parseObject(jsonObj.get("newest").toString(), TopConfigResp.ItemBean::class.java)
            TopConfigResp(up, down, hot, newest)
        }
        return data.flowOn(Dispatchers.IO).await()
    }

    suspend fun getLetterList(since: String?, tag: String? = null): LetterListResp {
        val param = RxHttp.get("${UrlManager.getXtMessageUrl()}private/user-letter/list").apply {
            add("pageSize", 10)
            // since and tag are sent only when non-null, while pageSize is always 10.
            since?.let { add("since", since) }
            tag?.let { add("tag", tag) }
        }
        return param.toParser(ResponseParser<LetterListResp>(typeOf<LetterListResp>().javaType)).await()
    }

    suspend fun markLetterRead(): Any {
        // Sends a PUT with a JSON body that has no fields added, and returns the parsed data
        // untyped.
        return RxHttp.putJson("${UrlManager.getXtMessageUrl()}private/user-letter/read").toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun getWorldCup(): WorldCupResp {
        return RxHttp.get("${UrlManager.getXtAppUrl()}public/advert-space/1000").toParser(ResponseParser<WorldCupResp>(typeOf<WorldCupResp>().javaType)).await()
    }
}
