/*
 * Wraps a GeeTest v4 captcha client. init builds a config that points the SDK at the app's own API
 * host with the mapped language, creates the client for an activity, and observes that activity so
 * the client is destroyed with it. verify must follow init, because it works through the client
 * that init stores and does nothing while that is still null.
 */
package com.app.xt.sdks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.captcha.ApiServerConfig
import app.endpoints.getUrlSuffix
import app.locale.LocaleHelper
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config

class Gt4Geetest : LifecycleEventObserver {

    var client: GTCaptcha4Client? = null

    // Maps the app language to the language code expected by the captcha
    fun getLocaleCode(): String {
        var locale = LocaleHelper.getLanguage()
        // Codes not matched below are returned unchanged, so "fr" stays "fr" while "hi" is sent as
        // "en".
        when (locale) {
            "hi" -> {

                locale = "en"

            }

            "in" -> { //印尼
                locale = "id"
            }

            "cn" -> { //中文简体
                locale = "zh-cn"

            }

            "hk" -> {
                locale = "zh-tw"

            }
        }
        return locale
    }

    fun init(
        context: AppCompatActivity, sdkKey: String,
    ): Gt4Geetest {
        var paraOptions: MutableMap<String, Any> = HashMap();

        val servCfg = ApiServerConfig()
        // If getUrlSuffix() returned "x.com", the host would be "app.x.com/geapi/v4", and the
        // scheme comes separately from the "protocol" entry.
        servCfg.host = "app." + getUrlSuffix() + "/geapi/v4"

        paraOptions["apiServers"] = servCfg
        paraOptions["protocol"] = "https://"
        var builder =
            GTCaptcha4Config.Builder()
                .setLanguage(getLocaleCode())
                .setCanceledOnTouchOutside(true)
                .setParams(paraOptions);


        val captchaClient = GTCaptcha4Client.getClient(context)
        captchaClient.setLogEnable(false)
        captchaClient.init(sdkKey, builder.build());
        client = captchaClient
        // This registration is what lets onStateChanged destroy the client on ON_DESTROY.
        context.lifecycle.addObserver(this)
        return this
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                client?.destroy()

            }

            else -> {

            }
        }
    }

    fun verify(
        verifySuccess: (String) -> Unit,
        verifyError: (String) -> Unit
    ) {
        // The ok flag picks the callback: true sends the result to verifySuccess, and false sends
        // it to verifyError.
        client?.addOnSuccessListener( {
            ok: Boolean, result: String,
            ->

            if (ok) {
                verifySuccess(result);
            } else {
                verifyError(result)
            }

        })?.addOnFailureListener {
            // failures go to the error callback
            verifyError(it)
        }?.addOnWebViewShowListener {
            // nothing to do when the captcha view shows
        }
            ?.verifyWithCaptcha()

    }
}
