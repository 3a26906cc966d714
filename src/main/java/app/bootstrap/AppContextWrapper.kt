/*
 * Singleton ContextWrapper over mApplication; first access needs mApplication already set.
 */
package app.bootstrap

import android.content.ContextWrapper

object AppContextWrapper:ContextWrapper(mApplication)
