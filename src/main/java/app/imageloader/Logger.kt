/*
 * Logging sink with a level threshold and one log call.
 */
package app.imageloader

interface Logger {

    val level: Int

    fun log(tag: String, priority: Int, message: String?, throwable: Throwable?)
}
