/*
 * Exposes native app features to JavaScript in an H5 web view through @JavascriptInterface
 * methods, each taking a JSONObject argument from the bridge. Getters return user credentials,
 * locale, theme, platform and version strings directly. Methods that touch the window, routing or
 * popups post their work with runOnUiThread, because JavaScript interface calls arrive on a
 * background thread. The two image methods decode a Base64 data URL into a Bitmap once storage
 * permissions are granted, and report success or failure through the bridge's CompletionHandler.
 */
package com.app.xt.h5

import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import wendu.dsbridge.CompletionHandler
import com.afollestad.assent.Permission
import com.app.xt.App
import com.app.xt.ui.act.H5WebViewActivity
import com.app.xt.weight.popup.PopupImageShare
import com.app.xtlib.ext.runWithPermissions
import app.format.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.locale.LocaleHelper
import app.bootstrap.LongLogger
import tracking.EventParams
import app.contract.format.RouteContext
import app.contract.format.UrlRouter
import app.lang.AppSettings
import app.util.DataState
import app.util.EmptyState
import app.util.isNotEmptyString
import app.util.showToast

/**
 * Every UI action, permission request and resource lookup goes through this activity.
 */
class H5JSApi(val activity: H5WebViewActivity) {
    @JavascriptInterface
    fun userToken(args: Any): String {
        // A null token becomes an empty string, so JavaScript always receives a string.
        return App.userInfo.token ?: ""
    }

    @JavascriptInterface
    fun userId(args: Any): String {
        return App.userInfo.userId ?: ""
    }

    @JavascriptInterface
    fun share(args: Any, handler: CompletionHandler<Boolean?>?) {
        activity.runOnUiThread {
            // The cast runs inside the UI-thread block, so an argument that is not a JSONObject
            // throws there rather than in the caller.
            var params = EventParams(args as JSONObject)
            var imageBase64: String? = params.getString("imageBase64")
            activity.runOnUiThread {
                // Completing the handler is left to shareImage, which returns without completing
                // it when the image string is null or empty.
                shareImage(imageBase64, handler)
            }
        }

    }

    @JavascriptInterface
    fun appStatusBar(args: Any): Boolean{
      // True is returned at once, before the colour is applied, so a bad colour string still
      // reports success to JavaScript.
      activity.runOnUiThread {
          var params = EventParams(args as JSONObject)
          var color = params.getString("color")
          if (isNotEmptyString(color)){
          try {
              // parseColor accepts forms such as "#FF0000" or "#80FF0000". Anything else throws
              // IllegalArgumentException, which is only logged.
              activity.window.statusBarColor = Color.parseColor(color)
          } catch (e: IllegalArgumentException) {
              LongLogger.logChunkedDebug("H5JSBridge", e.message ?: "")
          }}
      }
        return true
    }


    @JavascriptInterface
    fun track(args: Any): Boolean {
        // Only parsing failures return false. The event is logged later on the UI thread, after
        // this method has already returned.
        try {
            var params = EventParams(args as JSONObject)
            var event = params.getString("event")
            var eventParams = params.getParams("props")
            activity.runOnUiThread {
                AnalyticsTracker.logFirebaseEvent(event, eventParams)
                "$event$eventParams"
            }
        } catch (e: Exception) {
            LongLogger.logChunkedDebug("H5JSBridge", e.message ?: "")
            return false
        }
        return true
    }

    @JavascriptInterface
    fun userAssistCoin(args: Any): String {
        return AppSettings.assist
    }

    @JavascriptInterface
    fun appToken(args: Any): String {
        return App.userInfo.token ?: ""
    }


    @JavascriptInterface
    fun appRoute(args: Any): Boolean {
        try {
            LongLogger.logChunkedDebug("abcd", Thread.currentThread().toString())
            var params = EventParams(args as JSONObject)
            var appPath = params.getString("path")
            var queryParam: String? = null
            // The "params" key is optional. Without it the route has no query string.
            if (params.has("params")) {
                queryParam = params.getString("params")
            }
            val appRouteUri = "exampleappinternal://app.example" + appPath
            val targetUrl = if (isNotEmptyString(queryParam)) "$appRouteUri?$queryParam" else appRouteUri

            activity.runOnUiThread {
            // Routing happens after true has been returned, so routing failures are not reported
            // back.
            UrlRouter.route(RouteContext(activity), targetUrl)
           }
        } catch (e: Exception) {
            LongLogger.logChunkedDebug("H5JSBridge", e.message ?: "")
            return false
        }
        return true
    }

    private fun shareImage(imageBase64: String?, handler: CompletionHandler<Boolean?>?) {
        if (imageBase64.isNullOrEmpty()) return

        // Both storage permissions must be granted. If either is denied, the handler completes
        // with false.
        activity.runWithPermissions(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {

                try {
                    // Only PNG and JPEG data-URL prefixes are stripped. Input that is not valid
                    // Base64 throws IllegalArgumentException, which is caught and completes the
                    // handler with false.
                    val decodedString = Base64.decode(
                        imageBase64.replace("data:image/png;base64,", "")
                            .replace("data:image/jpeg;base64,", ""), Base64.DEFAULT
                    )
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    // If the bytes are not a recognised image, decodeByteArray returns null and no
                    // popup appears, yet the handler below still completes with true.
                    if (decodedByte != null) {
                        val popup = PopupImageShare(activity, activity)
                        popup.setBgBitmap(decodedByte).showPopupWindow()
                    }
                    handler?.complete(true)
                } catch (e: Exception) {
                    handler?.complete(false)

                }
            },
            onDenied = {
                handler?.complete(false)
            }
        )
    }

    @JavascriptInterface
    fun downloadImg(args: Any, handler: CompletionHandler<Boolean?>?) {
        // The permission request and the later coroutine launch both need the UI thread, so the
        // whole flow starts there.
        activity.runOnUiThread {
            var params = EventParams(args as JSONObject)
            var imageBase64 = params.getString("imageBase64")

            activity.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                try {
                    val decodedString = Base64.decode(
                        imageBase64.replace("data:image/png;base64,", "")
                            .replace("data:image/jpeg;base64,", ""), Base64.DEFAULT
                    )
                    val decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    if (decodedByte == null) {
                        handler?.complete(false)
                        // Leaves only the onGranted lambda. The handler has already been told the
                        // image failed.
                        return@runWithPermissions
                    }

                    // The coroutine is bound to the activity's lifecycle, so it is cancelled if
                    // the activity is destroyed before saving finishes.
                    activity.lifecycleScope.launch {
                        // The file name is the current time in milliseconds, for example
                        // "1700000000000.jpg" in the external cache directory.
                        val path =
                            activity.externalCacheDir?.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
                        val saved =
                            ImageUtils.saveBitmap(decodedByte, path, Bitmap.CompressFormat.JPEG, false)
                        // The handler and the toast run on the main thread, after the save result
                        // is known.
                        withContext(Dispatchers.Main) {
                            if (saved) {
                                try {
                                    // Copies the saved file into the media store, using the path
                                    // as both title and description. A failure completes with
                                    // false and skips the scan broadcast and the toast.
                                    MediaStore.Images.Media.insertImage(
                                        activity.contentResolver,
                                        path,
                                        path,
                                        null
                                    )
                                } catch (e: Exception) {
                                    handler?.complete(false)
                                    return@withContext
                                }
                                // Asks the media scanner to index the cached file as well.
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                val file = File(path)
                                val uri = Uri.fromFile(file)
                                intent.data = uri
                                activity.sendBroadcast(intent)
                                // string resource: save image tips
                                showToast(activity.getString(2132020366))
                                DataState(handler?.complete(true))
                            } else {
                                handler?.complete(false)
                                EmptyState
                            }
                        }
                    }
                } catch (e: Exception) {
                    handler?.complete(false)
                    e.printStackTrace()
                }
                },
                onDenied = { handler?.complete(false) }
            )
        }

    }


    @JavascriptInterface
    fun appVersion(args: Any): String {
        return "4.19.0"
    }

    @JavascriptInterface
    fun appPlatform(args: Any): String {
        return "android"
    }

    @JavascriptInterface
    fun appLang(args: Any): String {
        return LocaleHelper.getLanguageCode()
    }

    @JavascriptInterface
    fun appTheme(args: Any): String {
        // Only true gives "dark". False or any other value gives "light".
        return when (AppSettings.isDefaultNightMode) {
            true -> "dark"
            else -> "light"
        }
    }

    @JavascriptInterface
    fun webClose(args: Any): Boolean {
        activity.runOnUiThread {
            // Finishing the activity is posted to the UI thread, and true is returned before the
            // page closes.
            activity.finish()
        }
        return true
    }

    @JavascriptInterface
    fun jsBridgeVersion(args: Any): String {
        return "3.14.0"
    }

    companion object
}
