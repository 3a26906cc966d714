package app.bootstrap

import android.app.Application

/**
 * Must be assigned before ARouter.init or AppContextWrapper read it; earlier reads throw
 * UninitializedPropertyAccessException.
 */
lateinit var mApplication: Application

/** The same application, as the callers that read it through ApplicationHolder.application see it. */
object ApplicationHolder {
    var application: Application
        get() = mApplication
        set(value) {
            mApplication = value
        }
}
