/*
 * One shared GenericBase instance with type argument Nothing, carrying no value.
 */
package app.util

object EmptyState : GenericBase<Nothing>()
