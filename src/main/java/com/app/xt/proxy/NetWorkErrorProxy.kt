/*
 * Handles failed HTTP requests reported through ErrorCenter, turning a server result code plus a
 * transport-level httpCode into user feedback. Lost-login codes first run token-failure handling,
 * unless the URL contains xt-contract. The httpCode then picks the reaction: a disconnected popup
 * for an unknown host, developer-only toasts for timeouts and connect errors, dialogs, update
 * prompts or toasts for parse errors, and a warning toast or debug log for business errors.
 * Timeout and connect messages also feed a shared log stream that is buffered in ten-second
 * windows.
 */
package com.app.xt.proxy

import android.annotation.SuppressLint
import android.content.Context
import com.app.xt.service.NetworkHealthManager
import com.app.xt.util.interceptorTokenFailure
import com.app.xtlib.XTLib
import com.app.xtlib.ext.HttpCode
import com.xt.app.network.core.http.HttpResult.ResCode
import app.devtools.AppDevelopSwitch
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import errorhandling.ErrorCenter
import app.util.HttpResult
import app.util.showErrorToast
import app.util.showToast
import app.util.showWarningToast
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class NetWorkErrorProxy: ErrorCenter.Handler {

    companion object {
        /**
         * Stays null until something subscribes, so earlier onNext calls are skipped by the safe
         * call.
         */
        private var logEmitter: ObservableEmitter<String>? = null

        private val logObservable: Observable<String> = Observable.create<String> {
            logEmitter = it
        }
    }

    init {
        // Every new instance subscribes again, which reruns the create block and replaces
        // logEmitter, so only the newest subscription receives messages.
        logObservable.buffer(10, TimeUnit.SECONDS).subscribe({

        }, {

        }, {}
        )
    }


    override fun handleError(code: Int?, message: HttpResult?, url: String?, context: Context?) {

        // Token-failure handling does not end the method, so the same error can still produce a
        // toast or popup below.
        if (code == ResCode.LOGIN_LOSE || code == ResCode.LOGIN_LOSE_RE) {
            // This return exits the whole handler, so xt-contract URLs get neither token handling
            // nor any feedback below.
            if (url?.contains("xt-contract") == true) return
            interceptorTokenFailure()
        }
        when (message?.httpCode) {
            HttpCode.UNKNOWN_HOST -> {
                //网络中断
                val handler = NetworkHealthManager()
                handler.showDisconnectedPopup()
            }

            HttpCode.TIMEOUT, HttpCode.CONNECT -> {
                when (code) {
                    else -> {
                        // The URL and message are shown and queued for the buffered log only when
                        // the developer switch is on; a null url is concatenated as the text
                        // "null".
                        if (AppDevelopSwitch.isAppDevelopOpen()) {

                            (url + message?.msg).showToast()
                            logEmitter?.onNext(url + message?.msg)
                        }
                    }
                }
            }

            HttpCode.PARSE -> {
                // Parse errors whose message contains this marker text return without any
                // feedback.
                if (message?.msg?.contains("网络异常") == true) return
                //后台提示
                when (code) {
                    // ERROR_MSG gets a one-button dialog, NEED_UPGRADE starts the version check,
                    // and other codes fall back to an error toast when a message exists.
                    ResCode.ERROR_MSG -> {
                        LineChangeUtils.showErrorPopup(context, message?.msg)
                    }

                    ResCode.NEED_UPGRADE -> {
                        LineChangeUtils.showAppUpdate(context)
                    }

                    ResCode.CONFIRM -> {

                    }

                    else -> {
                        message?.msg?.let { showErrorToast(it) }
                    }
                }
            }

            HttpCode.API_BIZ -> {
                message?.msg?.let {
                    // In debug builds business errors are only logged through the developer
                    // switch; other builds show a warning toast, and a null message skips both.
                    if (XTLib.debug) {
                        AppDevelopSwitch().logIfOpen(url + " " + it)
                    } else {
                        showWarningToast(it)
                    }
                }
            }

            else -> {

            }
        }
    }



}
