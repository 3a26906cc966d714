package app.bootstrap

import android.app.Application

/**
 * Must be assigned before Router.init or AppContextWrapper read it; earlier reads throw
 * UninitializedPropertyAccessException.
 */
lateinit var mApplication: Application

/**
 * The same application under the name the app and its helpers use; setting it sets mApplication.
 */
object ApplicationHolder {
    var application: Application
        get() = mApplication
        set(value) {
            mApplication = value
        }
}
