/*
 * Binds the answer node of the help-center tree from a ContentBean. It shows the answer text,
 * hides the link row when the link is empty, and opens the link in an outside viewer on tap.
 */
package com.app.xt.otc.p2p.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.xt.R
import com.app.xt.data.ContentBean
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The answer under a help-center question (item type 2), with its guide link when it has one.
 */
class ContentNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_help_center_content

    init {
        addChildClickViewIds(R.id.tv_link)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val bean = item as ContentBean
        helper.setText(R.id.tv_content, bean.problemContent)
        helper.setText(R.id.tv_link, bean.linkUrl)
        // An empty linkUrl hides the row, so no blank line is left under the answer.
        helper.setGone(R.id.tv_link, bean.linkUrl.isEmpty())
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val url = (data as ContentBean).linkUrl
        // This repeats the check from convert, so no view intent is started without a URL.
        if (url.isNotEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
