/*
 * Reads this app's display metrics and package info from a Context, and starts the dialer. The
 * members are stateless and static for Java callers.
 */
package app.format

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * Screen size in pixels, the app's version, and the dialer.
 */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists only from API 28 (P); older devices read the int versionCode,
        // widened to Long.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    /**
     * A null versionName is returned as "".
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Opens the dialer with the number filled in; nothing is called. */
    @JvmStatic
    fun dialPhone(context: Context, number: String?) {
        // A null number gives "tel:", so the dialer opens empty.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number ?: ""}"))
        // NEW_TASK lets a non-activity context start the dialer; a missing dialer app is not
        // caught here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
