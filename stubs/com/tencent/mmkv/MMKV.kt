// Stand-in for MMKV (com.tencent:mmkv): the served AAR keeps its store in a native library that loads only on a
// device, not on the JVM that hosts the app here. This keeps the same calls on the platform's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun decodeString(key: String): String? = prefs.getString(key, null)
    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()

    /** Copies every entry of [preferences]; returns how many were copied. */
    fun importFromSharedPreferences(preferences: SharedPreferences): Int {
        val editor = prefs.edit()
        val all = preferences.all
        for ((key, value) in all) {
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
            }
        }
        editor.commit()
        return all.size
    }

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        /** Returns the folder the store lives in, as MMKV does. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            default = null // the default store is the one of the context initialized last
            return context.filesDir.absolutePath + "/mmkv"
        }

        /** Null until [initialize] ran. */
        @JvmStatic
        fun defaultMMKV(): MMKV? {
            val ctx = context ?: return null
            return default ?: MMKV(ctx.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)).also { default = it }
        }

        /** The store named [id], kept in a preferences file of its own. */
        @JvmStatic
        fun mmkvWithID(id: String): MMKV {
            val ctx = checkNotNull(context) { "MMKV.initialize was not called" }
            return MMKV(ctx.getSharedPreferences("mmkv.$id", Context.MODE_PRIVATE))
        }
    }
}
