package app.wallet.sort

class StringOrderComparator: Comparator<String> {
    override fun compare(str1: String, str2: String): Int {
        // Lexicographic by char value, so uppercase sorts before lowercase.
        return str1.compareTo(str2)
    }
}
