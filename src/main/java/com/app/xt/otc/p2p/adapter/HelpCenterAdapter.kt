/*
 * Tells BaseNodeAdapter which of its two registered providers renders each node in the help-center
 * tree. getItemType maps a HelpCenterBean to type 1, a ContentBean to type 2, and any other node
 * to -1.
 */
package com.app.xt.otc.p2p.adapter

import com.app.xt.data.ContentBean
import com.app.xt.data.HelpCenterBean
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class HelpCenterAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(HelpCenterNodeProvider())
        addNodeProvider(ContentNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is HelpCenterBean -> 1
            is ContentBean -> 2
            else -> -1
        }
    }

}
