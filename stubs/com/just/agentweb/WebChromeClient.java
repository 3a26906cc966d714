// Stand-in for AgentWeb 4.x (com.just.agentweb.WebChromeClient): the chrome client the app extends. Load progress
// moves the AgentWeb's indicator; openFileChooser is the older file-chooser entry the app also answers.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) agentWeb.setProgress(newProgress);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (uploadMsg != null) uploadMsg.onReceiveValue(null);
    }
}
