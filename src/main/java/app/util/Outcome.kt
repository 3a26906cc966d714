package app.util

/** A result that holds a value (Success) or holds none (Failure). */
sealed interface Outcome<out T>

class Success<out T>(val data: T) : Outcome<T>

object Failure : Outcome<Nothing>
