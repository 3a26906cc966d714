/*
 * Shows answer options, highlights the option at selectedPosition and stores two order values for
 * the host: the correct answer and the chosen one. Each item is sized to half the screen width
 * minus 68dp. Selection changes redraw all rows, while setOrders only stores its values.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import app.format.ScreenUtils
import app.ui.extensions.dpToPxFloat
import com.app.xt.databinding.ItemAnswerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 答案
 */
class AnswerAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemAnswerBinding>>(R.layout.item_answer) {
    /**
     * -1 highlights nothing, since no layout position is negative.
     */
    private var selectedPosition = -1
    private var finalOrder = -1//正确答案顺序
    private var nowOrder = -1//自己选择的答案顺序
    init {
        // Registers the option text so that taps on it reach the child click listener.
        addChildClickViewIds(R.id.tv)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAnswerBinding>, item: String) {
        val tv = holder.getView<TextView>(R.id.tv)
        if (selectedPosition == holder.layoutPosition){
            tv.setBackgroundResource(R.drawable.shape10c)
            tv.setTextColor(ContextCompat.getColor(context, R.color.themeColor))
        }else{
            tv.setBackgroundResource(R.drawable.shape05c)
            tv.setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
        }
        tv.text = item
        val layoutParams = holder.itemView.layoutParams
        // For example, a 1080px screen at density 3 gives 68dp = 204px, so each item is (1080 -
        // 204) / 2 = 438px wide.
        layoutParams.width = (ScreenUtils.getScreenWidth(context) - dpToPxFloat(68f,context)) / 2
        holder.itemView.layoutParams = layoutParams
    }
    /**
     * Only stores the two orders; no redraw happens, and the getters below return them unchanged.
     */
    fun setOrders(answer: Int,answerNow:Int){
        finalOrder = answer
        nowOrder = answerNow
    }
    /**
     * Redrawing every row clears the old highlight as well as drawing the new one.
     */
    fun setSelectedPosition(pos: Int){
        selectedPosition = pos
        notifyDataSetChanged()
    }
    fun getFinalOrder(): Int{
        return finalOrder
    }
    fun getNowOrder(): Int{
        return nowOrder
    }

}
