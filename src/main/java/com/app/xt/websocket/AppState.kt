package com.app.xt.websocket

/**
 * Whether the app is in the foreground, as ApplicationLifecycleObserver last reported it.
 */
object AppState {
    @Volatile
    private var foreground = false

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }
}
