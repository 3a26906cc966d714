/*
 * A Kotlin property delegate that stores one value in the default MMKV instance under the fixed
 * key name. getValue and setValue both go through that key and ignore the delegated property
 * itself. Only String, Int, Boolean, Long and Float are handled; any other type throws
 * IllegalArgumentException.
 */
package app.util

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvProperty<T>(
    private val name: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    private fun readValue(key: String): T {
        val kv = MMKV.defaultMMKV() ?: return null as T
        // The decode call is chosen by the runtime type of defaultValue, not by the stored data. A
        // null default matches no branch and throws.
        return when (defaultValue) {
            is String -> kv.decodeString(key, defaultValue)
            is Int -> kv.decodeInt(key, defaultValue)
            is Boolean -> kv.decodeBool(key, defaultValue)
            is Long -> kv.decodeLong(key, defaultValue)
            is Float -> kv.decodeFloat(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported type.")
        } as T
    }

    private fun writeValue(key: String, value: T) {
        // With no default MMKV instance, the write is dropped without error.
        val kv = MMKV.defaultMMKV() ?: return
        // The encode overload is chosen by the type of the value being written, so writing null
        // throws.
        when (value) {
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
    }

    /**
     * Two delegates built with the same name read and write the same entry.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(name, value)
    }
}
