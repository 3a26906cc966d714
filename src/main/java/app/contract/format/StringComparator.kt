package app.contract.format

import java.util.Comparator

class StringComparator : Comparator<String> {
    /**
     * Case-sensitive ordering by UTF-16 code units, so "B" sorts before "a".
     */
    override fun compare(str1: String, str2: String): Int {
        return str1.compareTo(str2)
    }
}
