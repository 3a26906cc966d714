package com.app.xt.weight.guideview

import android.view.LayoutInflater
import android.view.View

/**
 * One view shown beside the highlighted target of a guide: where it sits against the target
 * ([anchor], [fit]), how far it is shifted, and the view itself.
 */
interface GuideItem {
    val anchor: Int
    val fit: Int
    val offsetX: Int
    val offsetY: Int

    fun createView(inflater: LayoutInflater?): View
}
