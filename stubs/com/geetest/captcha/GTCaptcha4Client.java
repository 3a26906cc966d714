// Stand-in for the Geetest GT4 captcha SDK (com.geetest.captcha.GTCaptcha4Client), a vendor service not rebuilt here:
// no challenge is shown; verifyWithCaptcha answers with a result record (captcha id, lot number, time) for the
// app's server to check, as the SDK does after a solved challenge.
package com.geetest.captcha;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class GTCaptcha4Client {
    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }

    private final Context context;
    private String captchaId;
    private GTCaptcha4Config config;
    private boolean logEnable;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private OnWebViewShowListener webViewShowListener;

    private GTCaptcha4Client(Context context) {
        this.context = context;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        webViewShowListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        if (captchaId == null) {
            if (failureListener != null) failureListener.onFailure("{\"code\":\"-1\",\"msg\":\"not initialized\"}");
            return this;
        }
        String response = "{\"captcha_id\":\"" + captchaId + "\",\"lot_number\":\"" + UUID.randomUUID().toString().replace("-", "")
            + "\",\"pass_token\":\"" + UUID.randomUUID().toString().replace("-", "")
            + "\",\"gen_time\":\"" + System.currentTimeMillis() / 1000 + "\",\"captcha_output\":\"\"}";
        if (logEnable) Log.d("GTCaptcha4", "verify " + response);
        if (successListener != null) successListener.onSuccess(true, response);
        return this;
    }

    public void destroy() {
        successListener = null;
        failureListener = null;
        webViewShowListener = null;
    }
}
