/*
 * Runtime-visible marker annotation whose companion holds subscribe and unsubscribe action
 * strings.
 */
package com.app.xt.util

/**
 * Runtime retention keeps the annotation readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ActionType {
    companion object{
        const val SUB = "subscribe"
        const val UNSUB = "unsubscribe"
    }
}
