/*
 * Leaf tree node holding problem text and a link; childNode always returns null.
 */
package com.app.xt.data

import com.chad.library.adapter.base.entity.node.BaseNode

class ContentBean : BaseNode() {
    var problemContent: String = ""
    var linkUrl: String = ""

    override val childNode: MutableList<BaseNode>?
        get() = null
}
