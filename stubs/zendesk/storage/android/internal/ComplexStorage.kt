// Stand-in for the Zendesk SDK's object storage (zendesk.storage.android.internal.ComplexStorage): one file per key in
// the given directory, written by the serializer (the fallback serializer reads what the first can't).
package zendesk.storage.android.internal

import app.storage.Serializer
import app.storage.Storage
import java.io.File

class ComplexStorage(
    private val namespace: String,
    private val directory: File,
    private val serializer: Serializer,
    private val fallbackSerializer: Serializer,
) : Storage {

    override fun <T> put(key: String, value: T?, type: Class<T>) {
        val file = File(directory, key)
        if (value == null) {
            file.delete()
            return
        }
        directory.mkdirs()
        file.writeText(serializer.serialize(value, type))
    }

    override fun <T> get(key: String, type: Class<T>): T? {
        val file = File(directory, key)
        if (!file.exists()) return null
        val text = file.readText()
        return serializer.deserialize(text, type) ?: fallbackSerializer.deserialize(text, type)
    }

    override fun clear() {
        directory.listFiles()?.forEach { it.delete() }
    }
}
