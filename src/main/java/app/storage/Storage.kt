package app.storage

/**
 * Interface designed for storing primitive and complex data types in local storage.
 */
interface Storage {

    /**
     * Stores value under specified key.
     *
     * @param key    entry identifier.
     * @param value  value.
     */
    fun <T> put(key: String, value: T?, type: Class<T>)

    /**
     * Returns value for specified key if it exists, otherwise null.
     *
     * @param key entry identifier.
     *
     * @return requested value if it exists, otherwise null.
     */
    fun <T> get(key: String, type: Class<T>): T?

    /**
     * Clears the storage.
     */
    fun clear()
}
