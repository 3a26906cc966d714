package callback

/** Told when the search text of the spot pair popup changes; null means no filter. */
fun interface QuoteCallback {
    fun onSearchTextChanged(text: String?)
}
