/*
 * Caps the flexbox layout at maxLines rows while recording the uncapped row count.
 */
package com.app.xt.util

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class LinesFlexBoxLayoutManager : FlexboxLayoutManager {
    var maxLines = 0
    var lineCount = 0

    constructor(context: Context?) : super(context) {}

    override fun getFlexLinesInternal(): MutableList<FlexLine>? {
        val separation = super.getFlexLinesInternal()
        lineCount = separation!!.size
        if (maxLines in 1..<lineCount) {
            separation.subList(maxLines, lineCount).clear()
        }
        return separation
    }
}
