/*
 * Wraps three backend calls as suspend RxHttp requests: a GET for phone country-code info filtered
 * by a behavior string, and two multipart uploads of a local file given by its path. Each request
 * builds its URL from UrlManager, adds parameters or the file, then parses the body with
 * ResponseParser. The parser gets a reflected Java type, so generic results such as List<String>
 * keep their element type. The await call suspends until the parsed result is ready. When a
 * RoundProgressBar is passed, the uploads forward progress to it through the uploading extension.
 */
package com.app.xt.repository

import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.data.resp.TfaPicUploadResp
import com.app.xt.weight.pagecontrol.RoundProgressBar
import com.xt.app.network.core.http.ResponseParser
import java.io.File
import kotlinx.coroutines.MainScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because typeOf(...).javaType is marked as experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class PublicServiceRepository {
    //获取手机号区号
    suspend fun fetchCountryInfos(@UserBehaviorEnum behaviorEnum: String): CountryInfosResp =
        RxHttp.get(UrlManager.getXtUrl() + "user/user/country/countryInfos")
            .add("userBehaviorEnum", behaviorEnum)
            .toParser(ResponseParser<CountryInfosResp>(typeOf<CountryInfosResp>().javaType))
            .await()


    //上传文件
    suspend fun uploadFile(url: String, progressBarVideo: RoundProgressBar? = null): List<String> =
        RxHttp.postForm(UrlManager.getUserUrl() + "uploadFile").addFile("file", File(url)).apply {
            // Progress is wired up only when a bar is given; with null, the file uploads without
            // any callback.
            progressBarVideo?.let {
                // A new MainScope per upload makes setProgress run on the main thread, which view
                // updates require.
                uploading(MainScope()){
                    progressBarVideo.setProgress(it.progress)
                }
            }
        }.setMultiForm()
            .toParser(ResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()

    //上传Fa 文件
    suspend fun uploadFile2fa(
        url: String,
        faCheckId: String?,
        progressBarVideo: RoundProgressBar?
    ): TfaPicUploadResp =
        RxHttp.postForm(UrlManager.getXtUrl() + "user/user/fa/item/upload?faCheckId=$faCheckId")
            .addFile("file", File(url))
            .apply {
                // A null faCheckId is put into the query string as the literal text null.
                progressBarVideo?.let {
                    uploading(MainScope()) {
                        progressBarVideo.setProgress(it.progress)
                    }
                }
            }
            .setMultiForm()
            .toParser(ResponseParser<TfaPicUploadResp>(typeOf<TfaPicUploadResp>().javaType))
            .await()
}
