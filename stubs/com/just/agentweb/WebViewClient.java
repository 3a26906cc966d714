// Stand-in for AgentWeb 4.x (com.just.agentweb.WebViewClient): the page client the app extends. It keeps links to
// unknown schemes and other apps inside the page when the AgentWeb says so, and shows the AgentWeb's error view
// when the main page fails to load.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) return false;
        return agentWeb != null && (agentWeb.interceptUnknownUrl
                || agentWeb.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) agentWeb.showErrorView(true);
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        if (agentWeb != null) agentWeb.showErrorView(false);
    }
}
