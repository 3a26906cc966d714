package app.wallet.sort

/**
 * The side bar's index letter of a list entry (the bar holds A to Z and "#", see
 * wallet_dl_side_bar_def_list): an entry whose first character is a letter A-Z falls under it,
 * any other entry (a digit, a symbol, none) under "#".
 */
object LetterIndexHelper {
    fun toIndexLetter(first: String?): String {
        val c = first?.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }
}
