package app.storage

/**
 * Defines storage type that needs to be created.
 */
sealed class StorageType {

    /**
     * Storage type backed by a basic storage.
     */
    object BasicStorageType : StorageType()

    /**
     * Storage type backed by a complex storage that uses the given [serializer].
     */
    class ComplexStorageType(val serializer: Serializer) : StorageType()
}
