package tracking

import org.json.JSONObject

/**
 * The properties of one analytics event, by name, in the order they were put.
 */
class EventParams() {
    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun put(key: String, value: Any?): EventParams {
        values[key] = value
        return this
    }

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    /** The properties of a JSON object (as the H5 bridge hands them); nested objects become EventParams. */
    constructor(json: JSONObject) : this() {
        json.keys().forEach { key ->
            val value = json.opt(key)
            put(key, if (value is JSONObject) EventParams(value) else value)
        }
    }

    fun has(key: String): Boolean = values.containsKey(key)

    /** The value as text; empty when absent. */
    fun getString(key: String): String = values[key]?.toString().orEmpty()

    /** A nested set of properties, or null when key holds none. */
    fun getParams(key: String): EventParams? = values[key] as? EventParams
}
