/*
 * Mirrors lifecycle callbacks into the AppState foreground flag: onCreate, onStart and onResume
 * set it true, while onPause, onStop and onDestroy set it false, so the flag follows whichever
 * callback arrived last.
 */
package com.app.xt.websocket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ApplicationLifecycleObserver : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "ApplicationLifecycleObserver"
    }

    override fun onResume(owner: LifecycleOwner) {
        AppState.setForeground(true)
    }

    /**
     * Pausing clears the flag even while the owner is still started, so only a later onResume sets
     * it back.
     */
    override fun onPause(owner: LifecycleOwner) {
        AppState.setForeground(false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppState.setForeground(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppState.setForeground(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        AppState.setForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        AppState.setForeground(false)
    }
}
