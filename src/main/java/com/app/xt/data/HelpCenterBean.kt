package com.app.xt.data

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class HelpCenterBean():BaseExpandNode() {
    var titleContent = ""
    var content: List<BaseNode>? = null
    /**
     * Null content means the node has no children to expand.
     */
    override fun getChildNode(): List<BaseNode>? {
        return content
    }
}
