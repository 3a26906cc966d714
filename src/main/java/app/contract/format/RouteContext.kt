package app.contract.format

import android.content.Context
import android.net.Uri
import com.app.xt.ui.act.H5WebViewActivity
import com.app.xt.util.handleDeepLink

/**
 * Small adapter that turns any Android [Context] into an [UrlRouter].
 */
class RouteContext(val context: Context, val name: String? = "") : UrlRouter {
    override fun openUrl(url: String, name: String?) {
        // A null name becomes an empty title.
        H5WebViewActivity.start(context, url, name ?: "")
    }

    override fun openUri(uri: Uri, name: String?) {
        // Unlike openUrl, the name is passed on as given, possibly null.
        handleDeepLink(context, uri, name)
    }
}
