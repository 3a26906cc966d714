// Stand-in for SmartShow 3.x (com.coder.vincent.smart_toast): what every toast configuration tells the toast that
// shows it.
package com.coder.vincent.smart_toast.factory

interface ToastConfig {
    var duration: Int
    var location: ToastLocation

    /** The text the toast was asked to show under, for telling toasts apart. */
    fun label(): String

    /** Whether the other configuration shows at the same place. */
    fun isSameLocation(config: ToastConfig?): Boolean

    /** The kind of toast, e.g. "classic". */
    fun alias(): String
}
