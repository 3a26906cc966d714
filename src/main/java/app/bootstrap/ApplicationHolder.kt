package app.bootstrap

import android.app.Application

/**
 * Must be assigned before Router.init or AppContextWrapper read it; earlier reads throw
 * UninitializedPropertyAccessException.
 */
lateinit var mApplication: Application
