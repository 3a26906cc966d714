package app.contract.format

import android.net.Uri
import com.app.xt.util.UriType

/**
 * Opens a link the app was handed: web pages (http/https) go to [openUrl], every other scheme (the
 * app's own internal links) goes to [openUri] as a deep link. [RouteContext] is the implementation.
 */
interface UrlRouter {
    fun openUrl(url: String, name: String? = "")

    fun openUri(uri: Uri, name: String? = "")

    /**
     * A blank link opens nothing.
     */
    fun navigate(url: String?, name: String? = "") {
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url.trim())
        if (uri.scheme?.lowercase()?.startsWith(UriType.HTTP.typeString) == true) {
            openUrl(url.trim(), name)
        } else {
            openUri(uri, name)
        }
    }

    fun route(url: String?) = navigate(url)

    fun open(url: String?, name: String? = "") = navigate(url, name)

    companion object {
        fun openUrl(router: UrlRouter, url: String, name: String? = "") = router.navigate(url, name)

        fun open(router: UrlRouter, url: String, name: String? = "") = router.navigate(url, name)

        fun route(router: UrlRouter, url: String) = router.navigate(url)
    }
}
