package quote

/**
 * Told which pair the user picked in a spot quote list: the pair, whether it is an ETF pair, and
 * the business type ("SPOT", "LEVER", "ETF") of the list it was picked in.
 */
fun interface QuoteListener {
    fun onQuoteClick(symbol: String?, isEtf: Boolean, bizType: String)
}
