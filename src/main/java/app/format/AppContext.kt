/*
 * Keeps one application Context for static access; getAppContext throws until init has stored it.
 */
package app.format

import android.annotation.SuppressLint
import android.content.Context

object AppContext {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun getAppContext(): Context = appContext ?: throw NullPointerException("请先调用init()方法")

    @JvmStatic
    fun init(context: Context): AppContext {
        // Stores the application context rather than the passed one, so a short-lived Context
        // isn't held.
        appContext = context.applicationContext
        ContextInitializer.init(context)
        return this
    }
}
