/*
 * Declares GenericBase, a sealed generic class with no members of its own.
 */
package app.util

sealed class GenericBase<T>
