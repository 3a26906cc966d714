/*
 * Builds the private and public stream URLs anew on each read.
 */
package app.stream

object StreamUrls {
    val privateUrl: String get() = buildWssUrl("stream.") + "/private"
    val publicUrl: String get() = buildWssUrl("stream.") + "/public"
}
