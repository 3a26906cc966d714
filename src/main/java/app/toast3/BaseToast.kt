/*
 * Base toast configuration keyed by an alias; message and location are lateinit and must be set
 * before they are read, label is always empty, and two configs share a location when their
 * locations are equal.
 */
package app.toast3

import com.coder.vincent.smart_toast.factory.ToastConfig
import com.coder.vincent.smart_toast.factory.ToastLocation

abstract class BaseToast(
    private val alias: String
) : ToastConfig {

    private var label: String = ""
    lateinit var message: CharSequence
    override var duration: Int = 0
    override lateinit var location: ToastLocation


    override fun label(): String = label

    override fun isSameLocation(config: ToastConfig?): Boolean = location == config?.location

    override fun alias(): String = alias
}
