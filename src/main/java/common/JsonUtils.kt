package common

import com.alibaba.fastjson.JSON

/**
 * Reads cached JSON text back into its class (fastjson, as the app's other JSON helpers).
 */
object JsonUtils {
    fun <T> fromJson(json: String, clazz: Class<T>): T = JSON.parseObject(json, clazz)
}
