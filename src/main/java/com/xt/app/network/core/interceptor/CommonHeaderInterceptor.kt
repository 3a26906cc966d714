/*
 * Adds fixed JSON, device, version, channel, language, User-Agent and device-id headers to every
 * outgoing request, taking the values from IHeaderConfig and DeviceIdUtil. User headers are added
 * only when a user id is present. The original request is copied into a builder, extended, then
 * passed on down the chain.
 */
package com.xt.app.network.core.interceptor

import android.app.Application
import android.os.Build
import com.xt.app.network.core.utils.DeviceIdUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 通用头部拦截器：添加固定请求头（Accept、Content-Type）、仅当 userId 非空时添加用户态相关头，然后执行请求
 */
class CommonHeaderInterceptor(
    private val context: Application,
    private val config: IHeaderConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header the request already carries, such as
        // Content-Type, gets a second value.
        val request = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("device", "app")
            .addHeader("App-Version", "1.0")
            .addHeader("Call-Source", "ANDROID")
            .addHeader("app-os", "android")
            .addHeader("app-version-code", config.APPVersionCode)
            .addHeader("app-version-name", config.APPVersion)
            .addHeader("app-channel", config.APPChannel)
            .addHeader("xt-host", chain.request().url.host)
            .addHeader(
                "User-Agent",
                "xt/${config.APPVersion}(${config.APPPkgName};android ${Build.VERSION.RELEASE};com.xt.app)"
            )
            .addHeader(
                "client-code",
                DeviceIdUtil.getDeviceId(context)
            )
            .addHeader(
                "lang",
                config.APPLanguage
            )
            .addHeader(
                "api-version",
                config.apiVersion
            )
        // 仅当 userId 非空时才添加依赖用户态的头
        val uid = config.userId
        // A null, empty or whitespace-only userId skips all three user headers, so such requests
        // carry none of them.
        if (!uid.isNullOrBlank()) {
            request.addHeader(
                "userId",
                config.userId ?: ""
            )
            // getToken receives the full request URL and is called separately for this header and
            // for Authorization; a null result becomes an empty value.
            request.addHeader(
                "token",
                config.getToken(chain.request().url.toString()) ?: ""
            )
            // With a null token this header is sent as the bare text "Bearer " followed by
            // nothing.
            request.addHeader(
                "Authorization",
                "Bearer ${config.getToken(chain.request().url.toString()) ?: ""}"
            )
        }
        // The builder is built only here, after the optional user headers, so those headers are
        // included in the request that goes on.
        return chain.proceed(request.build())
    }

}
