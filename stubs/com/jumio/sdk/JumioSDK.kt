// Stand-in for the Jumio identity-verification SDK (com.jumio.sdk.JumioSDK), a vendor service not rebuilt here.
package com.jumio.sdk

import android.content.Context
import android.content.pm.PackageManager

object JumioSDK {
    /** The SDK needs a camera. */
    @JvmStatic
    fun isSupportedPlatform(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
