package com.app.xt.repository

import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.data.resp.TfaPicUploadResp
import com.app.xt.weight.pagecontrol.RoundProgressBar
import com.xt.app.network.core.http.ResponseParser
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.entity.ProgressT
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed for typeOf().javaType, which builds generic types such as List<String> for the
 * parsers.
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
            // Progress is tracked only when a bar is passed; with null the request just uploads.
            progressBarVideo?.let {
                // MainScope runs each bar update on Dispatchers.Main, whatever thread reports the
                // upload progress.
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
                progressBarVideo?.let {
                    val await = toParser(SimpleParser<String>(typeOf<String>().javaType))
                    // 将上传进度与结果转为进度流
                    channelFlow<ProgressT<String>> {
                        // trySend never suspends, so the progress callback is not held up; the
                        // one-slot drop-oldest buffer keeps only the newest progress.
                        param.setProgressCallback { progress, currentSize, totalSize ->
                            trySend(ProgressT(progress, currentSize, totalSize))
                        }
                        // This final item carries the parsed result rather than progress, and is
                        // sent only after the upload completes.
                        trySend(ProgressT(await.await()))
                    }
                        .buffer(1, BufferOverflow.DROP_OLDEST)
                        .onEachProgress { progress ->
                            progressBarVideo.setProgress(progress.progress)
                        }
                }
            }
            .setMultiForm()
            .toParser(ResponseParser<TfaPicUploadResp>(typeOf<TfaPicUploadResp>().javaType))
            .await()
}
