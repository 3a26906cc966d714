package tracking

/**
 * The properties of one analytics event, by name, in the order they were put.
 */
class EventParams {
    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun put(key: String, value: Any?): EventParams {
        values[key] = value
        return this
    }

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}
