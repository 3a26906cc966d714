package app.format

import android.app.Application
import android.content.Context
import app.device2.AppGlobals

/**
 * Sets up the app-wide globals (application, layout inflater, window manager, activity tracker)
 * from the context AppContext.init receives.
 */
object ContextInitializer {
    fun init(context: Context) {
        AppGlobals.init(context.applicationContext as Application)
    }
}
