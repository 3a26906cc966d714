/*
 * Puts the Lokalise SDK behind the enabled flag. While the flag is false, init and setLocale do
 * nothing and wrapResources returns null, so callers must keep their own Resources.
 * getLocalizedString does not depend on the flag: it looks up a string resource by name in
 * XTLib.appPkgId.
 */
package app.locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.app.xtlib.XTLib
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseCallback
import com.lokalise.sdk.LokaliseResources
import com.lokalise.sdk.LokaliseUpdateError
import java.util.Locale

object LocalizationManager {

    /**
     * This must be set to true before init runs. Setting it later leaves Lokalise uninitialised
     * while wrapResources and setLocale start calling it.
     */
    var enabled = false

    /**
     * 包装 Activity~Resource
     */
    fun wrapResources(activity: Activity, superResource: Resources): Resources? {

        var resources: Resources? = null
        if (enabled) {
            resources = LokaliseResources(activity.assets,superResource)
        }
            return resources
    }

    /**
     * 获取String
     */
    fun getLocalizedString(context: Context, key: String): String {
        return try {
            val id = context.resources.getIdentifier(key, "string", XTLib.appPkgId)
            // An id of 0 means no resource has that name, so the key itself is returned. Any
            // exception returns an empty string instead.
            if (id != 0) context.getString(id) else key
        } catch (e: Exception) {
            ""
        }

    }


    fun init(appContext: Application, isDebug: Boolean) {
        if (!enabled) {
            return
        }
        val baseLocales = ArrayList<String>()
        val additionalLocales = ArrayList<String>()
        Lokalise.logsEnabled = isDebug
        Lokalise.init(
            appContext, "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID", baseLocales, additionalLocales
        )
        // Pre-release translations are enabled only in debug builds.
        Lokalise.setPreRelease(isDebug)
        //Register a LokaliseCallback to handle localization update events.
        Lokalise.addCallback(LokaliseUpdateCallback())
        // The callback is registered before updateTranslations is called, so the result of this
        // first update reaches it.
        Lokalise.updateTranslations()
    }

    fun setLocale(context: Context, locale: Locale) {
        if (enabled) {
            Lokalise.setLocale(locale.getLanguage(), locale.getCountry(), context)
        }
    }

    class LokaliseUpdateCallback : LokaliseCallback {
        override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
            StringBuilder().append("onUpdated+").append(newBundleId)
        }

        override fun onUpdateFailed(error: LokaliseUpdateError) {
            error.toString()
        }

        override fun onUpdateNotNeeded() {

        }
    }

}
