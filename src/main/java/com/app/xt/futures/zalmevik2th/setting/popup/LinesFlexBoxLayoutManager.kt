/*
 * FlexboxLayoutManager subclass that caps how many flex lines are laid out by trimming the
 * computed line list each time the base class asks for it.
 */
package com.app.xt.futures.zalmevik2th.setting.popup

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 *  * Desc: 最多几行
 *
 */
open class LinesFlexBoxLayoutManager : FlexboxLayoutManager {
    /**
     * Lines beyond this count are dropped. A value below 1 means no cap.
     */
    private var maxLines: Int = 0
    private var lineCount:Int = 0

    constructor(context: Context?) : super(context) {
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine>? {
        val flexInternal = super.getFlexLinesInternal()
        lineCount = flexInternal.size
        // For example, with maxLines 2 and 5 computed lines, subList(2, 5) is cleared and 2 lines
        // remain. With maxLines 0, or 5 and 5, nothing is removed.
        if (1 <= maxLines && maxLines < lineCount) {
            val range = flexInternal.subList(maxLines, lineCount)
            range.clear()
        }
        return flexInternal
    }
}
