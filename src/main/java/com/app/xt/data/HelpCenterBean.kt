/*
 * Expandable help-center list node with a plain-text title and child nodes taken from content.
 */
package com.app.xt.data

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class HelpCenterBean():BaseExpandNode() {
    var titleContent = ""
    var content: MutableList<BaseNode>? = null
    /**
     * Returns content itself, so replacing or changing content changes this node's children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = content
}
