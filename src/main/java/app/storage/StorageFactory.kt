package app.storage

import android.content.Context
import app.storage.internal.DefaultSerializer
import java.io.File
import zendesk.storage.android.internal.BasicStorage
import zendesk.storage.android.internal.ComplexStorage

/**
 * Picks the Storage implementation from the StorageType; both kinds are keyed by namespace.
 */
internal object StorageFactory {

    /**
     * Creates storage instance which is used for storing objects in local storage.
     *
     * @param namespace  namespace for storage instance.
     * @param context    context instance.
     * @param type       storage type.
     *
     * @return storage instance.
     */
    fun createStorage(
        namespace: String,
        context: Context,
        type: StorageType
    ): Storage {
        // ComplexStorage gets two serializers, the caller's own and a DefaultSerializer, and keeps
        // its files under the namespace's cache directory.
        return when (type) {
            is StorageType.BasicStorageType -> BasicStorage(namespace, context)
            is StorageType.ComplexStorageType -> ComplexStorage(namespace, getStorageDir(namespace, context), type.serializer, DefaultSerializer())
        }
    }

    /**
     * Builds and returns storage directory.
     *
     * @return storage directory.
     */
    fun getStorageDir(namespace: String, context: Context): File {
        // Inside cacheDir, so the system may remove these files when space is low.
        return File("${context.cacheDir.path}/$namespace")
    }
}
