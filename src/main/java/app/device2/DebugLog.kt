/*
 * Mutable global debug switch, off by default, plus a log tag.
 */
package app.device2

object DebugLog {

    var debugEnabled = false

    var tag: String = "DemoLogTag"
}
