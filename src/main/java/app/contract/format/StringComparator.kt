/*
 * Orders strings by plain String.compareTo, which is case-sensitive.
 */
package app.contract.format

import java.util.Comparator

class StringComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return o1.compareTo(o2)
    }
}
