package app.format

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies text to the system clipboard and reads the text on it.
 */
object ClipboardUtil {
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copy(context: Context, text: String?) = copyToClipboard(context, text)

    @JvmStatic
    fun copyText(context: Context, text: String?) = copyToClipboard(context, text)

    /** The first item of the clipboard as text, or "" when it holds none. */
    @JvmStatic
    fun getClipboardText(context: Context): String {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
    }

    @JvmStatic
    fun getClipText(context: Context): String = getClipboardText(context)

    @JvmStatic
    fun getText(context: Context): String = getClipboardText(context)

    @JvmStatic
    fun paste(context: Context): String = getClipboardText(context)
}
