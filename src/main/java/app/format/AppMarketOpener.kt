/*
 * Checks whether a package is installed and launches another app, falling back to its store
 * listing through a market: link. Nothing here holds state, and getVersionName only forwards to
 * ScreenUtils for this app's own version.
 */
package app.format

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Installed apps and their store pages.
 */
object AppMarketOpener {
    fun getVersionName(context: Context): String = ScreenUtils.getVersionName(context)

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, which becomes
     * false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens the app packageName, or its store page when it is not installed. */
    fun open(context: Context, packageName: String) {
        // A package with no launchable activity gives null here, so the store page is opened
        // instead.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // NEW_TASK lets a context that is not an activity start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
