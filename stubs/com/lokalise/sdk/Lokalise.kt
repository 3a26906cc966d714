// Stand-in for the Lokalise over-the-air translation SDK (com.lokalise.sdk.Lokalise), a vendor service not rebuilt
// here: no bundles are downloaded, so an update is never needed and the app's own strings stay in use; setLocale
// switches the context's locale.
package com.lokalise.sdk

import android.content.Context
import android.util.Log
import java.util.Locale

object Lokalise {
    var logsEnabled = false
    private var preRelease = false
    private val callbacks = mutableListOf<LokaliseCallback>()

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String, baseLocales: List<String>, additionalLocales: List<String>) {
        if (logsEnabled) Log.d("Lokalise", "init project $projectId")
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        this.preRelease = preRelease
    }

    @JvmStatic
    fun addCallback(callback: LokaliseCallback) {
        callbacks += callback
    }

    @JvmStatic
    fun updateTranslations() {
        callbacks.toList().forEach { it.onUpdateNotNeeded() }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setLocale(language: String, country: String, context: Context) {
        val locale = Locale(language, country)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
