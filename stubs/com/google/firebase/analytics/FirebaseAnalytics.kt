// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): the served Firebase AARs need
// Google Play services and a google-services configuration that this build has not; nothing is sent.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
