package observer

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * Watches uri and its descendants; onChange runs on the main thread. Returns the observer, which
 * the caller unregisters.
 */
fun ContentResolver.registerObserver(uri: Uri, onChange: () -> Unit): ContentObserver {
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            onChange()
        }
    }
    registerContentObserver(uri, true, observer)
    return observer
}
