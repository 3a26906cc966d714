/*
 * Turns strings into uppercase hex text of their AES/ECB/PKCS5Padding encryption and back.
 * encryptHex encodes the UTF-8 bytes, encrypts them under a key from buildKey and hex-encodes the
 * result through toHex. decryptHex reverses those steps through hexToBytes. The object keeps no
 * state and derives the key again on each call, so both directions must get the same password.
 */
package app.contract.format

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    /**
     * Masking with 0xff drops sign extension, and a one-digit result gets a leading zero, so each
     * byte yields exactly two digits: byte -1 gives FF and byte 10 gives 0A.
     */
    private fun toHex(data: ByteArray): String {
        val buffer = StringBuffer(data.size * 2)
        for (b in data) {
            val s: String = Integer.toHexString(b.toInt() and 0xff)
            if (s.length == 1) {
                buffer.append("0")
            }
            buffer.append(s)
        }
        return buffer.toString().uppercase()
    }

    // Pads with '0' or truncates the password to 32 characters to form the AES key
    private fun buildKey(password: String?): SecretKeySpec {
        // The length is counted in characters before UTF-8 encoding. An all-ASCII password
        // therefore gives a 32-byte AES-256 key, with "abc" becoming abc followed by 29 zeros.
        val buffer = StringBuffer(32)
        buffer.append(password ?: "")
        while (buffer.length < 32) {
            buffer.append("0")
        }
        if (buffer.length > 32) {
            buffer.setLength(32)
        }
        var bytes: ByteArray? = null
        try {
            bytes = buffer.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return SecretKeySpec(bytes, "AES")
    }

    fun decryptHex(content: String, password:String ="CHANGE_ME_AES_PASSWORD"): String? {
        return String(decryptBytes(hexToBytes(content), password), Charset.forName("UTF-8"))
    }

    private fun decryptBytes(content: ByteArray, password: String): ByteArray {
        return Cipher.getInstance("AES/ECB/PKCS5Padding")
            .apply {
                init(Cipher.DECRYPT_MODE, buildKey(password))
            }
            .doFinal(content)
    }

    fun encryptHex(content: String, password:String ="CHANGE_ME_AES_PASSWORD"): String {
        return toHex(encryptBytes(content.toByteArray(Charset.forName("UTF-8")), password))
    }

    private fun encryptBytes(content: ByteArray, password: String?): ByteArray {
        return Cipher.getInstance("AES/ECB/PKCS5Padding")
            .apply {
                init(Cipher.ENCRYPT_MODE, buildKey(password))
            }
            .doFinal(content)
    }

    private fun hexToBytes(inputString: String): ByteArray {
        if (inputString.length < 2) {
            return byteArrayOf()
        }
        val hexString = inputString.lowercase()
        // With an odd-length input the last character is ignored, and a pair that is not hex makes
        // toInt throw NumberFormatException.
        val len = inputString.length / 2
        val bytes = ByteArray(len)
        for (i in 0 until len) {
            val substring = hexString.substring(i * 2, (i + 1) * 2)
            bytes[i] = (substring.toInt(16) and 0xff).toByte()
        }
        return bytes
    }
}
