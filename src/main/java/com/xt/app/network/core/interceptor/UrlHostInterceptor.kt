/*
 * Rewrites requests whose host contains the configured placeholder, swapping in the configured
 * host and scheme. Other requests, and all requests when config is null, pass through unchanged.
 */
package com.xt.app.network.core.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

const val XT_DYNAMIC_HOST = "xtdynamichost.placeholder"

class UrlHostInterceptor(private val config: IDynamicHostConfig?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //the dynamic Host needs to be injected into the Url
        if (null != config) {
            val request = chain.request()
            if (request.url.host.lowercase(Locale.ROOT).contains(config.dynamicHostPlaceholder.lowercase(Locale.ROOT))) {
                val host =
                    request.url.host.replace(config.dynamicHostPlaceholder, config.dynamicHost)
                return chain.proceed(
                    request.newBuilder()
                        .url(request.url.newBuilder().scheme(config.dynamicScheme).host(host).build())
                        .build()
                )
            }
        }
        return chain.proceed(chain.request())
    }

}
