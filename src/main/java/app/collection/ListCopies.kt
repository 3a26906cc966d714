package app.collection

/** A new list with at most the first [max] items of this one, so the caller may change it freely. */
fun <T> List<T>.copyList(max: Int): MutableList<T> = take(max).toMutableList()
