/*
 * Lists the user's payment methods, each with a name, icon, real name and an on/off checkbox, and
 * builds each card's column views in code. Checkbox changes report the item id with 1 (checked) or
 * 0 to `OnStatusChangeListener`. Taps on an image column's eye icon pass that column's value to
 * `OnImageClickListener`. Both listeners are set through chainable setters; until then, those
 * events are dropped. Taps on the card and edit icon go through `BaseQuickAdapter` child clicks.
 */
package com.app.xt.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.isNotEmptyObject
import app.util.loadUrl
import com.app.xt.R
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.vm.FiatCoinViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtcSelectPayMethodAdapter(val viewModel: FiatCoinViewModel) :
    BaseQuickAdapter<OtcPayMethodResp, BaseViewHolder>(R.layout.item_otc_select_pay_method) {

    init {
        addChildClickViewIds(R.id.cl_pay, R.id.iv_edit)
    }

    private var statusListener: OnStatusChangeListener? = null
    private var imageListener: OnImageClickListener? = null

    override fun convert(holder: BaseViewHolder, item: OtcPayMethodResp) {
        holder.setText(R.id.tv_name, item.payName)
        val icon: ImageView = holder.getView(R.id.iv_usdt_icon)
        icon.loadUrl(context, item.icon)
        holder.setText(R.id.tv_nick_name, item.realName)

        val cbStatus: CheckBox = holder.getView(R.id.cb_status)
        // The old listener is removed first, so setting `isChecked` on a recycled holder does not
        // report a change for the previous item.
        cbStatus.setOnCheckedChangeListener(null)
        // Status 0 is unchecked; any other value is checked.
        cbStatus.isChecked = (item.status != 0)

        // Status 0 shows the turn-on label; any other status shows the turn-off label.
        cbStatus.text =
            if (item.status == 0) cbStatus.context.getString(R.string.x_turn_on) else cbStatus.context.getString(
                R.string.x_turn_off
            )

        // Reports the new state only; the checkbox text is not refreshed until the item is
        // rebound.
        cbStatus.setOnCheckedChangeListener { _, isChecked ->
            statusListener?.onStatusChange(item.id, if (isChecked) 1 else 0)
        }
        val container = holder.getView<LinearLayout>(R.id.linear_layout)
        container.let { layout ->
            var payLayout = layout as ViewGroup
            // Clears views added for the previous item, so rebinding does not stack duplicate
            // columns.
            payLayout.removeAllViews()
            item.columns.forEach { columnsItem ->
                if (columnsItem.columnValue.isNotEmptyObject()) {
                    if (columnsItem.type == 1) {
                        val textView = TextView(context)
                        val marginStr = 20
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Margins are in pixels, so text columns are spaced 20 px apart regardless
                        // of screen density.
                        params.setMargins(0, 0, 0, marginStr)
                        val width = LinearLayout.LayoutParams.WRAP_CONTENT
                        params.width = width
                        val height = LinearLayout.LayoutParams.WRAP_CONTENT
                        params.height = height
                        textView.text = columnsItem.columnValue
                        textView.textSize = 14f
                        textView.setTextColor(ContextCompat.getColor(context, R.color.titleColor))
                        textView.layoutParams = params
                        payLayout.addView(textView)
                    } else {
                        val image = RelativeLayout(context)
                        val copyView = ImageView(context)
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Width 60 and height 65 are raw pixels, replacing the `WRAP_CONTENT` set
                        // just above.
                        val width = 60
                        params.width = width
                        val height = 65
                        params.height = height
                        image.layoutParams = params
                        copyView.background = ContextCompat.getDrawable(
                            context,
                            com.app.xt.R.drawable.ic_eye
                        )
                        image.setOnClickListener {
                            // The column's value is passed on as-is; a null value makes the tap do
                            // nothing.
                            columnsItem.columnValue?.let { value -> imageListener?.onImageClick(value) }
                        }
                        image.addView(copyView)
                        payLayout.addView(image)
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter so both setters can be chained.
     */
    fun setStatusListener(clickListener: OnStatusChangeListener): OtcSelectPayMethodAdapter {
        this.statusListener = clickListener
        return this
    }

    fun setImageListener(clickListener: OnImageClickListener): OtcSelectPayMethodAdapter {
        this.imageListener = clickListener
        return this
    }

    interface OnStatusChangeListener {
        fun onStatusChange(id: Int, status: Int)
    }

    interface OnImageClickListener {
        fun onImageClick(imgUrl: String)
    }
}
