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
        // With no MMKV instance, reads yield null even for a non-null T.
        val kv = MMKV.j() ?: return null as T
        // The default value's runtime type picks the reader, so it fixes the stored type; a null
        // default throws.
        return when (defaultValue) {
            is String -> kv.g(key, defaultValue)
            is Int -> kv.e(key, defaultValue)
            is Boolean -> kv.c(key, defaultValue)
            is Long -> kv.f(key, defaultValue)
            is Float -> kv.d(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported type.")
        } as T
    }

    private fun writeValue(key: String, value: T) {
        // Without an MMKV instance the write is silently dropped.
        val kv = MMKV.j() ?: return
        // A null value, or any type outside these five, throws.
        when (value) {
            is String -> kv.q(key, value)
            is Int -> kv.o(key, value)
            is Boolean -> kv.s(key, value)
            is Long -> kv.p(key, value)
            is Float -> kv.n(key, value)
            else -> throw IllegalArgumentException("Unsupported type.")
        }
    }

    /**
     * The delegated property's own name is ignored; the constructor name is the storage key.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(name, value)
    }
}
