/*
 * Two helpers that cut a long message into 3072-character pieces in a loop, both guarded by the
 * private DEBUG flag. DEBUG is false, so each call currently returns without effect.
 */
package app.bootstrap

object LongLogger {
    private val DEBUG = false

    public fun logChunkedInfo(tag: String, msg: String) {
        if (DEBUG) {
            try {
                val max_str_length = 3 * 1024
                //剩余部分
                var rest_msg = msg
                // Only messages longer than 3 * 1024 = 3072 characters enter the loop; shorter
                // ones skip it.
                if (rest_msg.length > max_str_length) {
                    while (rest_msg.length > max_str_length) {
                        val chunk_str = rest_msg.substring(0, max_str_length)
                        // Removes every occurrence of the chunk text from rest_msg, so the
                        // remainder shrinks by at least 3072 characters each pass; e.g. 7000
                        // non-repeating characters leave 3928, then 856, and the loop ends.
                        rest_msg = rest_msg.replace(chunk_str, "")
                        StringBuilder().append(tag).append(tag)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same steps as logChunkedInfo, and any exception is likewise swallowed.
     */
    fun logChunkedDebug(tag: String, msg: String) {
        if (DEBUG) {
            try {
                val max_str_length = 3 * 1024
                //剩余部分
                var rest_msg = msg
                if (rest_msg.length > max_str_length) {
                    while (rest_msg.length > max_str_length) {
                        val chunk_str = rest_msg.substring(0, max_str_length)
                        rest_msg = rest_msg.replace(chunk_str, "")
                        StringBuilder().append(tag).append(tag)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
