/*
 * A FlexboxLayoutManager that caps the wrapped lines it keeps at maxLines by trimming the internal
 * line list in place.
 */
package com.app.xt.futures.documentary.util

import android.content.Context

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexLine

open class FlexboxLayoutManagerCustom(
    context: Context,
    private val maxLines: Int
) : FlexboxLayoutManager(context) {

    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }

    // Drops every flex line beyond maxLines
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val result = super.getFlexLinesInternal()
        val size = result.size
        // For example, with maxLines 2 and 5 lines, entries 2 to 4 are removed and two lines
        // remain. A maxLines of 0 or less, or one at least the line count, leaves the list
        // unchanged.
        if (maxLines in (1 until size)) {
            // Clearing the subList view removes those entries from result itself.
            result.subList(maxLines, size).clear()
        }

        return result
    }
}
