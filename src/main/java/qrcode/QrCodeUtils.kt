package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws text as a black-on-white QR code bitmap (zxing encodes it).
 */
object QrCodeUtils {
    @JvmStatic
    @JvmOverloads
    fun createQrCode(content: String?, width: Int = 400, height: Int = 400): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content ?: "", BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun createQrBitmap(content: String?): Bitmap = createQrCode(content)

    @JvmStatic
    fun createQrCodeBitmap(content: String?): Bitmap = createQrCode(content)

    @JvmStatic
    fun generateQrCode(content: String?): Bitmap = createQrCode(content)

    @JvmStatic
    fun showQrCode(content: String?, width: Int, height: Int, imageView: ImageView) {
        imageView.setImageBitmap(createQrCode(content, width, height))
    }
}
