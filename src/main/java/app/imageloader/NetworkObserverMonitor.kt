/*
 * Ties a RealImageLoader to system callbacks without keeping it alive. It holds the loader weakly,
 * tracks connectivity through a NetworkObserver, and forwards memory-trim events. Construction
 * registers the component callbacks. When any callback finds the loader collected, it calls
 * shutdown, which unregisters the callbacks and stops the observer, at most once.
 */
package app.imageloader

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import coil.RealImageLoader
import i1.NetworkObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class NetworkObserverMonitor(
    imageLoader: RealImageLoader,
    private val context: Context,
    isNetworkObserverEnabled: Boolean
) : ComponentCallbacks2, NetworkObserver.NetworkObserverListener {

    private val imageLoaderRef = WeakReference(imageLoader)
    private val networkObserver = NetworkObserver.create(
        context, isNetworkObserverEnabled, this, imageLoader.logger
    )
    /**
     * Seeded from the observer at construction and then updated by onConnectivityChanged; volatile
     * so readers on other threads see the latest value.
     */
    @Volatile private var isOnline = networkObserver.isOnline()
    private val isShutdown = AtomicBoolean(false)

    val online get() = isOnline

    init {
        context.registerComponentCallbacks(this)
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader == null) {
            shutdown()
        } else {
            this.isOnline = isOnline
            val logger = imageLoader.logger
            // Logs at priority 4 only when the logger's level threshold is at most 4.
            if (logger != null && logger.level <= 4) {
                logger.log(TAG, 4, if (isOnline) "ONLINE" else "OFFLINE", null)
            }
        }
    }

    fun shutdown() {
        // getAndSet means only the first caller unregisters and shuts the observer down; later
        // calls return at once.
        if (isShutdown.getAndSet(true)) {
            return
        }
        context.unregisterComponentCallbacks(this)
        networkObserver.shutdown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (imageLoaderRef.get() == null) {
            shutdown()
        }
    }

    override fun onLowMemory() {
        // Low memory is forwarded as the most severe trim level, TRIM_MEMORY_COMPLETE.
        onTrimMemory(TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader == null) {
            shutdown()
        } else {
            imageLoader.onTrimMemory(level)
        }
    }

    companion object {
        private const val TAG = "NetworkObserver"
    }
}
