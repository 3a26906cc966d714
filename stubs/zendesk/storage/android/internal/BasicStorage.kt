// Stand-in for the Zendesk SDK's key-value storage (zendesk.storage.android.internal.BasicStorage): strings and
// primitives in the SharedPreferences file named by the namespace.
package zendesk.storage.android.internal

import android.content.Context
import app.storage.Storage

class BasicStorage(namespace: String, context: Context) : Storage {
    private val prefs = context.getSharedPreferences(namespace, Context.MODE_PRIVATE)

    override fun <T> put(key: String, value: T?, type: Class<T>) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("BasicStorage keeps strings and primitives, not ${type.name}")
        }
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, type: Class<T>): T? {
        if (!prefs.contains(key)) return null
        return prefs.all[key] as T?
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }
}
