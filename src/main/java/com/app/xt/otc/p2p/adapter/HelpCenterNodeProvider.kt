/*
 * Binds the question node of the help-center tree, and sets its arrow from the node's expanded
 * state.
 */
package com.app.xt.otc.p2p.adapter

import android.view.View
import com.app.xt.R
import com.app.xt.data.HelpCenterBean
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A help-center question (item type 1): its title; a tap opens or closes its answer.
 */
class HelpCenterNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_help_center_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as HelpCenterBean
        helper.setText(R.id.tv_title, bean.titleContent)
        // The rotation is read from isExpanded on every bind: 0° while closed and 180° while open.
        helper.getView<View>(R.id.iv_arrow).rotation = if (bean.isExpanded) 180f else 0f
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // getAdapter() is null when the provider is not attached, and then a tap does nothing.
        getAdapter()?.expandOrCollapse(position)
    }
}
