// Stand-in for AgentWeb 4.x (com.just.agentweb.AgentWeb): puts a WebView (the app's or a new one) into a parent
// view with an optional progress line on top, wires the app's page and chrome clients to it, shows an error layout
// when the main page fails, and loads the URL. Written from the app's calls only; android.webkit does the work.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Does all its set-up in the constructor: it detaches the builder's WebView (or a new one) from
 * any parent, wraps it and the optional progress bar in a new FrameLayout, links the clients back
 * to this instance through their agentWeb field, turns on JavaScript and DOM storage, and adds the
 * frame to the parent from setAgentWebParent, which must be set before createAgentWeb. setProgress
 * hides the bar at 100 and above; showErrorView inflates the error layout only on first show,
 * wiring a tap to reload, then just toggles it. onDestroy unhooks and destroys the WebView.
 */
public class AgentWeb {
    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final ProgressBar indicator;
    private final int errorLayout;
    private final int errorClickId;
    private View errorView;
    final boolean interceptUnknownUrl;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        interceptUnknownUrl = b.interceptUnknownUrl;
        openOtherPageWays = b.openOtherPageWays;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        webView = b.webView != null ? b.webView : new WebView(activity);
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(b.indicatorColor));
            int height = Math.round(b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 1)));
        } else {
            indicator = null;
        }
        if (b.webViewClient != null) {
            b.webViewClient.agentWeb = this;
            webView.setWebViewClient(b.webViewClient);
        } else {
            WebViewClient client = new WebViewClient();
            client.agentWeb = this;
            webView.setWebViewClient(client);
        }
        if (b.webChromeClient != null) {
            b.webChromeClient.agentWeb = this;
            webView.setWebChromeClient(b.webChromeClient);
        } else {
            WebChromeClient client = new WebChromeClient();
            client.agentWeb = this;
            webView.setWebChromeClient(client);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (b.parentLayoutParams != null) b.parent.addView(frame, b.parentLayoutParams);
        else b.parent.addView(frame);
    }

    void setProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void showErrorView(boolean show) {
        if (show && errorView == null && errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View clickable = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (clickable != null) clickable.setOnClickListener(v -> webView.reload());
            frame.addView(errorView);
        }
        if (errorView != null) errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
                frame.removeView(webView);
                webView.destroy();
            }
        };
    }

    /** Hands out the WebView the AgentWeb shows. */
    public interface WebCreator {
        WebView getWebView();
    }

    /** Passes the activity's lifecycle on to the WebView. */
    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams parentLayoutParams;
        private Integer indicatorColor;
        private int indicatorHeightDp;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private WebView webView;
        private int errorLayout;
        private int errorClickId = -1;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.parentLayoutParams = params;
            return this;
        }

        /** A progress line of this colour and height (dp) on top of the page. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicatorColor = null;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebView(WebView view) {
            webView = view;
            return this;
        }

        /** The layout shown when the main page fails; a tap on clickId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links to unknown schemes are not followed. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
