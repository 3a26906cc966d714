/*
 * Fetches the full and the user-customized vajra district lists from the app server, saves a
 * user's chosen ids, and keeps a JSON copy of the full list in a local string cache. Network calls
 * go through RxHttp with a ResponseParser built from a reified Java type, and both cache methods
 * run on Dispatchers.IO under one shared key.
 */
package com.app.xt.home.repository

import com.alibaba.fastjson.JSON
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.VajraDistrictIdsReq
import com.app.xt.data.resp.AllVajraDistrictResp
import com.app.xt.data.resp.UserVajraDistrictResp
import com.xt.app.network.core.http.ResponseParser
import cache.CacheHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.util.toJsonWithNulls
import app.util.toMapStr
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class VajraDistrictRepository {

    // 全部金刚区
    suspend fun fetchAllDistricts(): ArrayList<AllVajraDistrictResp> {
        return RxHttp
            .get(UrlManager.getXtAppUrl() + "public/vajra-district/list")
            .toParser(ResponseParser<ArrayList<AllVajraDistrictResp>>(typeOf<ArrayList<AllVajraDistrictResp>>().javaType))
            .await()
    }

    // 用户自定义金刚区
    suspend fun fetchUserDistricts(): ArrayList<UserVajraDistrictResp>? {
        return RxHttp
            .get(UrlManager.getXtAppUrl() + "public/vajra-district/customize-list")
            .toParser(ResponseParser<ArrayList<UserVajraDistrictResp>>(typeOf<ArrayList<UserVajraDistrictResp>>().javaType))
            .await()
    }

    suspend fun saveUserDistricts(ids: String): Any? {
        // The ids string is wrapped in a request object and flattened to a string map, and addAll
        // sends those entries as fields of the PUT JSON body.
        val req = VajraDistrictIdsReq(ids)
        return RxHttp
            .putJson(UrlManager.getXtAppUrl() + "private/vajra-district")
            .addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 本地缓存：金刚区数据
    enum class CacheKey { VAJRA_DISTRICT }

    suspend fun getLocalDistrictData(): List<AllVajraDistrictResp>? =
        withContext(Dispatchers.IO) {
            // Yields null when nothing is stored under the key; otherwise it parses the JSON array
            // that putDistrictData wrote.
            CacheHelper.getInstance().getString(CacheKey.VAJRA_DISTRICT.name)?.let {
                JSON.parseArray(it, AllVajraDistrictResp::class.java)
            }
        }

    suspend fun putDistrictData(districts: List<AllVajraDistrictResp>?) =
        withContext(Dispatchers.IO) {
            // A null list returns early, leaving any earlier cached value untouched.
            districts ?: return@withContext
            CacheHelper.getInstance().putString(CacheKey.VAJRA_DISTRICT.name, districts.toJsonWithNulls())
        }
}
