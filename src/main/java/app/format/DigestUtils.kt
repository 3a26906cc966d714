/*
 * Computes message digests through MessageDigest, with MD5 helpers that return raw bytes or a hex
 * string produced by DecimalUtils.bytesToHex.
 */
package app.format

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DigestUtils {
    var desTransformation = "DES/ECB/NoPadding"
    var tripleDesTransformation = "DESede/ECB/NoPadding"
    var aesTransformation = "AES/ECB/NoPadding"


    /**
     * 计算摘要
     */
    fun digest(data: ByteArray?, algorithm: String?): ByteArray {
        return try {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(data)
            digest.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // An unknown algorithm gives an empty array, not an exception. md5Hex then formats
            // whatever bytesToHex makes of zero bytes.
            ByteArray(0)
        }
    }

    /**
     * 计算md5摘要
     */
    @JvmStatic
    fun md5Bytes(data: ByteArray?): ByteArray {
        return digest(data, "MD5")
    }

    @JvmStatic
    fun md5HexOfString(data: String): String {
        // The string is encoded with toByteArray's default UTF-8 before hashing.
        return md5Hex(data.toByteArray())
    }
    /**
     * 转化为md5字符串
     */
    @JvmStatic
    fun md5Hex(data: ByteArray?): String {
        return DecimalUtils.bytesToHex(md5Bytes(data))
    }

}
