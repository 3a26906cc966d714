package cache

import com.tencent.mmkv.MMKV

/**
 * Keeps cached server data (JSON text) between runs, in its own MMKV store.
 */
class CacheHelper private constructor() {
    private val kv: MMKV by lazy { MMKV.mmkvWithID("cache") }

    fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    fun getString(key: String): String? = kv.decodeString(key)

    companion object {
        private val helper by lazy { CacheHelper() }

        @JvmStatic
        fun getInstance(): CacheHelper = helper

        @JvmStatic
        fun instance(): CacheHelper = helper

        @JvmStatic
        fun cache(): CacheHelper = helper
    }
}
