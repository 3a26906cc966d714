/*
 * Wraps the app's general backend calls as suspend functions on RxHttp: each picks a base URL,
 * adds query or JSON parameters, and hands the reply to a parser built with the full generic
 * response type. Most calls suspend on await until the parsed result is ready. getAppVersion
 * instead returns a Deferred started in the caller's scope, and getCircuit delegates to a host
 * line service. The file-wide opt-in is what permits typeOf(...).javaType.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import android.os.Build
import app.contract.format.DeviceIdProvider
import app.format.AppContext
import app.format.ScreenUtils
import app.locale.LocaleHelper
import app.lang.AppSettings
import app.util.toStringMap
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.req.StartUpReq
import com.app.xt.data.resp.AdListResp
import com.app.xt.data.resp.AppInfoResp
import com.app.xt.data.resp.CheckUserHaveCountryResp
import com.app.xt.data.resp.CircuitResp
import com.app.xt.data.resp.LimitAmountResp
import com.app.xt.data.resp.QrLoginPrivateKeyResp
import com.app.xt.data.resp.QrLoginResultResp
import com.app.xt.serviceimpl.HostLineServiceImpl
import com.app.xt.spot.data.AllEtfOperateResp
import com.app.xt.spot.data.xt4.PlateResp
import com.app.xt.util.isTablet
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import rxhttp.async
import rxhttp.onErrorReturnItem
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AppApi {
    /**
     * 获取广告列表
     */
    suspend fun getAdList(): List<AdListResp> {
        // The parser gets the whole List<AdListResp> type, so the element type survives erasure.
        return RxHttp
            .get(UrlManager.getXtNoticeUrl() + "public/ad/list")
            .toParser(ResponseParser<List<AdListResp>>(typeOf<List<AdListResp>>().javaType))
            .await()
    }

    /**
     * 检查用户是否有国家
     */
    suspend fun checkUserHaveCountry(): CheckUserHaveCountryResp {
        return RxHttp
            .get(UrlManager.getXtUrl() + "user/user/checkUserHaveCountry")
            .toParser(ResponseParser<CheckUserHaveCountryResp>(typeOf<CheckUserHaveCountryResp>().javaType))
            .await()
    }

    /**
     * 获取所有ETF列表
     */
    suspend fun getEtfByTradeMarket(): ArrayList<AllEtfOperateResp> {
        // The empty list is still sent as "pairs", so the JSON body carries an empty array instead
        // of leaving the key out.
        val emptyArray = arrayListOf<Any>()
        return RxHttp
            .postJson(UrlManager.getXtRedemptionUrl() + "etf/getEtfByTradeMarket")
            .add("pairs", emptyArray)
            .toParser(ResponseParser<ArrayList<AllEtfOperateResp>>(typeOf<ArrayList<AllEtfOperateResp>>().javaType))
            .await()
    }

    /**
     * 获取 App 版本信息
     */
    suspend fun getAppVersion(scope: CoroutineScope): Deferred<AppInfoResp> {
        // Starts the request in the given scope and returns at once, and the caller awaits the
        // Deferred. "lan" is "en" only when getLanguage2() returns exactly "en"; any other
        // language, for example "ja", is sent as "cn".
        return RxHttp
            .get(UrlManager.getUserUrl() + "getAppVersion")
            .add("client", "android")
            .add("lan", if (AppSettings.getLanguage2() == "en") "en" else "cn")
            .toParser(ResponseParser<AppInfoResp>(typeOf<AppInfoResp>().javaType))
            .async(scope)
    }


    /**
     * 兑换配置
     */
    suspend fun getConvertConfig(): LimitAmountResp {
        return RxHttp
            .get(UrlManager.getXtFundTransUrl() + "fund/convert/getConfig")
            .toParser(ResponseParser<LimitAmountResp>(typeOf<LimitAmountResp>().javaType))
            .await()
    }


    /**
     * 获取板块列表
     */
    suspend fun getPlateList(): List<PlateResp> {
        // Uses the spot market URL manager and RyZenResponseParser instead of the shared ones. A
        // failed request is retried up to three times. If it still fails, the caller gets an empty
        // list instead of an exception.
        return RxHttp
            .get("${com.app.xt.spot.http.UrlManager.getMarketUrl()}public/plate")
            .toParser(RyZenResponseParser<List<PlateResp>>(typeOf<List<PlateResp>>().javaType))
            .retry(3)
            .onErrorReturnItem(arrayListOf<PlateResp>())
            .await()
    }

    /**
     * 获取二维码
     */
    suspend fun getQrLoginKey(qrKey: String?): QrLoginPrivateKeyResp {
        // A null qrKey leaves the parameter off the query instead of sending an empty value.
        return RxHttp
            .get(UrlManager.getXtUrl() + "uaa/authorize/token/qrKey")
            .apply {
                qrKey?.let { add("qrKey", it) }
            }
            .toParser(ResponseParser<QrLoginPrivateKeyResp>(typeOf<QrLoginPrivateKeyResp>().javaType))
            .await()
    }

    /**
     * 二维码登录结果
     */
    suspend fun getQrLoginResult(
        qrKey: String?,
        scanStatus: Int?,
        sign: String?,
        timestamp: String?
    ): QrLoginResultResp {
        // Each argument is added only when non-null, so a call with only qrKey set sends just that
        // one query parameter.
        return RxHttp
            .get(UrlManager.getXtUrl() + "uaa/authorize/token/qrLogin")
            .apply {
                qrKey?.let { add("qrKey", it) }
                scanStatus?.let { add("scanStatus", it) }
                sign?.let { add("sign", it) }
                timestamp?.let { add("timestamp", it) }
            }
            .toParser(ResponseParser<QrLoginResultResp>(typeOf<QrLoginResultResp>().javaType))
            .await()
    }

    /**
     * Sends the push token in a JSON body with this device's id and a fixed platformId of 3.
     */
    suspend fun registerPushToken(token: String): Any {
        return RxHttp
            .postJson(UrlManager.getXtMessageUrl() + "public/push/register")
            .add("clientCode", DeviceIdProvider.getDeviceId(AppContext.getAppContext()))
            .add("platformId", 3)
            .add("platformToken", token)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * The ad code goes straight into the URL path, not into a query parameter.
     */
    suspend fun reportAdClick(code: String): Any {
        return RxHttp
            .get("${UrlManager.getXtNoticeUrl()}public/ad/click/report/$code")
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    suspend fun startUp(): Any {
        // Gathers client details: language, version code as a string, version name, device id, a
        // "manufacturer-model" label, and "pad" or "phone" depending on isTablet.
        val startUpReq = StartUpReq(
            "",
            LocaleHelper.getLanguage(),
            ScreenUtils.getVersionCode(AppContext.getAppContext()).toString(),
            ScreenUtils.getVersionName(AppContext.getAppContext()),
            DeviceIdProvider.getDeviceId(AppContext.getAppContext()),
            "${Build.MANUFACTURER}-${Build.MODEL}",
            if (isTablet(AppContext.getAppContext())) "pad" else "phone"
        )
        // toStringMap turns the request object into key-value pairs, which addAll merges into the
        // JSON body.
        return RxHttp
            .postJson("${UrlManager.getXtAppUrl()}public/app-client/startup")
            .addAll(startUpReq.toStringMap())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * RxHttp is not used here. A new HostLineServiceImpl is created on each call and its line
     * config is returned directly.
     */
    suspend fun getCircuit(): CircuitResp {
        return HostLineServiceImpl().getAllLinesConfig()
    }


}
