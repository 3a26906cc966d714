/*
 * Carries one value of type T, set at construction, as a GenericBase subtype.
 */
package app.util

class DataState<T>(val data: T) : GenericBase<T>()
