package common

import android.util.Base64

/**
 * Base64 for the RSA keys and signatures: encodes to one line, decodes text with or without line breaks.
 */
object Base64Codec {
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    fun decode(text: String?): ByteArray = Base64.decode(text ?: "", Base64.DEFAULT)
}
