/*
 * Turns on encrypted local logging with Logan and, when the server asks for it, sends the stored
 * logs. checkConfig posts the user and device ids and keeps the reply in config. A status of 1
 * makes uploadDeviceInfo write a device line, flush the logs, wait, and then call uploadLogs. When
 * the upload returns HTTP 200, onUploadResult calls updateConfig to send back the id of the stored
 * config. init must run before any other Logan call here.
 */
package com.app.xt.sdks

import android.app.Application
import android.content.Context
import android.os.Build
import app.contract.format.DeviceIdProvider
import app.lang.AppSettings
import app.locale.LocaleHelper
import app.util.toDateString
import com.app.xt.App
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.xt.app.network.core.http.ResponseParser
import java.io.File
import java.net.HttpURLConnection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object ProductLogger {
    /**
     * Holds the last reply from checkConfig and is null before the first call; updateConfig reads
     * its id.
     */
    var config: LoganConfigResp? = null
    private fun onUploadResult(statusCode: Int, response: ByteArray?) {
        // A null response body becomes an empty string.
        val body = if (response != null) String(response, Charsets.UTF_8) else ""
        // Only HTTP 200 leads on to updateConfig; other status codes stop here.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            // The upload callback is a plain lambda, so a main-scope coroutine runs the suspending
            // updateConfig, and its exceptions are printed, not rethrown.
            MainScope().launch {
                try {
                    updateConfig()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        "日志上传结果, http状态码: " + statusCode + ", 详细: " + body
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun checkConfig(context: Context): LoganConfigResp? {
        val deviceId = DeviceIdProvider.getDeviceId(context)
        val user = App.userInfo.userId

        val url = "https://logs.example/logan/salvage/config.json"
        val param = RxHttp.postBody(url)

        // A null user id is sent as an empty string.
        return param
            .setBody(LoganConfigReq(user ?: "", deviceId))

                .toParser(ResponseParser<LoganConfigResp>(typeOf<LoganConfigResp>().javaType))
                .await().also {
                    config = it
                    // Status 1 is the only value that starts the device-info write and the upload.
                    if (it != null && it.status == 1) {
                        uploadDeviceInfo(context)
                    }
                }
    }

    fun init(app: Application) {
        val config =
                LoganConfig.Builder() // 日志存储目录，APP用于存放 日志和日志文件夹的根目录
                    .setCachePath(app.filesDir.absolutePath) // 日志文件夹名字
                    .setPath(app.getExternalFilesDir(null)?.absolutePath + File.separator + "logan_v1")
                    .setEncryptKey16("0123456789012345".toByteArray(Charsets.UTF_8)) // 需要加密的保存、发送的日志（对AES后的日志进行的加密）
                    .setEncryptIV16("0123456789012345".toByteArray(Charsets.UTF_8))
                    .build()
        // Logan must be set up before log, uploadDeviceInfo or uploadLogs use it.
        Logan.init(config)
    }

    fun log(info: String, flag: Int = 2) {
        try {
            // The flag defaults to 2, and an Exception from the write is printed instead of
            // reaching the caller.
            Logan.w(info, flag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadDeviceInfo(context: Context) {

        // Writes two brace groups: the platform, brand-model-SDK level and a fixed number; then
        // the country code, language, and dark or light theme.
        log(
                "{android;" + Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.SDK_INT + ";4019000}" +
                        "{" + App.userInfo.countryCode + ";" + LocaleHelper.getLanguage() + ";" + (if (AppSettings.isDefaultNightMode()) "dark" else "light") + "}"
        )

        MainScope().launch {
            try {
                // Flushes the buffered logs and waits 2000 ms before uploadLogs runs.
                Logan.f()
                delay(2000)
                uploadLogs(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun updateConfig(): Boolean {
        // Returns false without sending a request until checkConfig has stored a reply.
        if (config == null)
            return false
        val url = "https://logs.example/logan/salvage/update.json"
        return RxHttp.postBody(url)
            .setBody(LoganConfUpdate(config!!.id))
                .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
    }

    private fun uploadLogs(context: Context) {
        val deviceId = DeviceIdProvider.getDeviceId(context)
        val user = App.userInfo.userId

        val url = "https://logs.example/logan/upload.json"
        // Sends the logs tagged with the current time as a date string, a fixed app name, the user
        // id (empty if null), the device id and fixed version values; the result goes to
        // onUploadResult.
        Logan.s(
                url,
                System.currentTimeMillis().toDateString(),//当前时间转字符串
                "XT_Android_XT",
                user ?: "",
                deviceId,
                "4019000",
                "4.19.0") { statusCode, response ->
            onUploadResult(statusCode, response)
        }
    }
}
