// Stand-in for AgentWeb 4.x (com.just.agentweb.AgentWebConfig): clears the web view's stored cache and cookies.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.io.File;

/**
 * Deletes both cache folders recursively, ignoring failures; cookie removal runs without a
 * completion callback.
 */
public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        WebStorage.getInstance().deleteAllData();
        File dataDir = context.getDir("webview", Context.MODE_PRIVATE).getParentFile();
        delete(new File(context.getCacheDir(), "WebView"));
        if (dataDir != null) delete(new File(dataDir, "app_webview/Cache"));
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
