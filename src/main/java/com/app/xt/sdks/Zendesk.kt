/*
 * Wraps the Zendesk Android SDK in a singleton whose shared initialized flag is set by init's
 * callbacks and checked before Zendesk.instance is used. loginZendesk gets an access token from
 * the backend through fetchToken and passes it to the SDK. showMessageIng initializes on demand,
 * then opens messaging from a coroutine.
 */
package com.app.xt.sdks

import android.content.Context
import android.content.Intent
import app.bootstrap.LongLogger
import app.util.showErrorToast
import com.app.xt.App
import com.app.xt.aconstant.UrlManager
import com.xt.app.network.core.http.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.tryAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import zendesk.messaging.android.DefaultMessagingFactory

object Zendesk {
    /**
     * Set only in init's callbacks: true after success, false after failure.
     */
    var initialized = false

    fun init(context: Context, success: (zendesk: zendesk.android.Zendesk) -> Unit, failed: (e: Throwable) -> Unit) {
        zendesk.android.Zendesk.initialize(context, "eyJzZXR0aW5nc191cmwiOiJodHRwczovL3h0c3VwcG9ydC56ZW5kZXNrLmNvbS9tb2JpbGVfc2RrX2FwaS9zZXR0aW5ncy8wMUY1MlhCNVEzRVI5R05YS0daU1NWMFg3WS5qc29uIn0=", { zendesk ->
            initialized = true
            success(zendesk)
        }, { e ->
            initialized = false
            failed(e)
            LongLogger.logChunkedDebug("ZendeskInitialization", "Initialization failed ${e}")
        }, DefaultMessagingFactory())
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchToken(): ZendeskTokenResp? {
        // tryAwait returns null instead of throwing when the request or parsing fails.
        return RxHttp.postJson(UrlManager.getXtUrl() + "uaa/authorize/zendesk/token")
            .toParser(ResponseParser<ZendeskTokenResp>(typeOf<ZendeskTokenResp>().javaType))
            .tryAwait()
    }

    suspend fun loginZendesk() {
        // Skipped unless the user is logged in and init has succeeded.
        if (App.userInfo.isLogin && initialized) {
            val resp = fetchToken()
            // A null response or null accessToken becomes an empty string.
            val token = resp?.accessToken ?: ""
            zendesk.android.Zendesk.instance.loginUser(token, { zendesk ->
                zendesk
            }, { e ->
                e
            })

        }
    }

    suspend fun logout() {
        if (initialized)
            zendesk.android.Zendesk.instance.logoutUser()
    }

    /**
     * When not yet initialized, messaging opens from init's success callback, and a failure shows
     * a toast.
     */
    fun showMessageIng(context: Context, scope: CoroutineScope) {
        if (initialized)
            scope.launch {
                openMessagingWith(context)
            }
        else init(context, success = {
            scope.launch {
                openMessagingWith(context)
            }
        }, failed = {
            showErrorToast("init failed, please try it later $it")
        })
    }

    private fun openMessagingWith(ct: Context) {
        try {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
            zendesk.android.Zendesk.instance.messaging.showMessaging(ct, Intent.FLAG_ACTIVITY_NEW_TASK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
