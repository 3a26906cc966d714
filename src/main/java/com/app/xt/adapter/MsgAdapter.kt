/*
 * Binds message rows with a title, the content, and createTime formatted as "yyyy-MM-dd HH:mm:ss".
 */
package com.app.xt.adapter

import app.util.formatMillis
import com.app.xt.R
import com.app.xt.data.resp.LetterListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class MsgAdapter : BaseQuickAdapter<LetterListResp.ListBean, BaseViewHolder>(
    R.layout.item_msg){

    override fun convert(holder: BaseViewHolder, item: LetterListResp.ListBean) {
        // A new SimpleDateFormat is created on every bind. It uses the default locale and time
        // zone.
        holder.setText(R.id.title,item.title)
            .setText(R.id.time, item.createTime.formatMillis(fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
            .setText(R.id.content,item.content)
    }
}
