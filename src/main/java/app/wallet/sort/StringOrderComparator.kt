/*
 * Orders strings by String.compareTo, comparing UTF-16 code units lexicographically.
 */
package app.wallet.sort

class StringOrderComparator: Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return o1.compareTo(o2)
    }
}
