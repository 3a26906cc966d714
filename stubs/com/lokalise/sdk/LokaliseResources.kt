// Stand-in for the Lokalise SDK (com.lokalise.sdk.LokaliseResources): Resources that would overlay downloaded
// translations; with no translation service here it serves the app's own strings and resources.
package com.lokalise.sdk

import android.content.res.AssetManager
import android.content.res.Resources

@Suppress("DEPRECATION")
class LokaliseResources(assets: AssetManager, base: Resources) :
    Resources(assets, base.displayMetrics, base.configuration)
