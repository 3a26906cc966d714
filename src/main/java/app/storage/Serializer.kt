package app.storage

/**
 * Handles serialization and deserialization of data objects into and from strings.
 */
interface Serializer {

    /**
     * Converts object to string.
     *
     * @param data object to convert.
     *
     * @return serialized string.
     */
    fun <T> serialize(data: T, type: Class<T>): String

    /**
     * Converts string to object of given class.
     *
     * @param source string to convert.
     *
     * @return deserialized object, or null.
     */
    fun <T> deserialize(source: String, type: Class<T>): T?
}
