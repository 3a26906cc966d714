/*
 * Shows the editable fields of a payment method for `OtcOperatePayMethodActivity`. Type 1 columns
 * get an `EditText` pre-filled from `columnValue`. When that field loses focus, its text is
 * written back to the column with the same id in the activity's `payMethodBean`, not to the bound
 * item. Other columns show either a value placeholder (empty value) or an image loaded from the
 * value. Taps on the value area, delete icon and image are registered as child clicks for the
 * host's item-child listener.
 */
package com.app.xt.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import app.util.loadUrl
import com.app.xt.R
import com.app.xt.data.resp.OtcUserBankResp
import com.app.xt.ui.act.fiat.OtcOperatePayMethodActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtcOperatePayMethodAdapter(private var activity: OtcOperatePayMethodActivity) :
    BaseQuickAdapter<OtcUserBankResp.Column, BaseViewHolder>(R.layout.item_otc_operate_pay_method) {

    init {
        // These ids are routed to `BaseQuickAdapter`'s item-child click listener set by the host.
        addChildClickViewIds(
            R.id.ll_value, R.id.iv_delete, R.id.iv_image
        )
    }

    private var valueLayout: LinearLayout? = null
    private var imageLayout: RelativeLayout? = null
    private var imageView: ImageView? = null

    override fun convert(holder: BaseViewHolder, item: OtcUserBankResp.Column) {

        val etColumnTypeValue: LinearLayout = holder.getView(R.id.ll_edit_view)
        val textLayout: LinearLayout = holder.getView(R.id.ll_text)
        // These fields are reassigned on every bind before use below.
        imageLayout = holder.getView(R.id.ll_image)
        valueLayout = holder.getView(R.id.ll_value)
        imageView = holder.getView(R.id.iv_image)

        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.columnName

        if (item.type == 1) {
            etColumnTypeValue.visibility = View.VISIBLE
            textLayout.visibility = View.GONE
            var etColumnContent: EditText = holder.getView(R.id.et_content)
            // A blank value clears the text, so a recycled row drops its old input, and shows the
            // column name as the hint.
            if (!item.columnValue.isNullOrBlank()) {
                etColumnContent.text = Editable.Factory.getInstance().newEditable(item.columnValue)
            } else {
                etColumnContent.setText("")
                etColumnContent.hint = item.columnName
            }

            // Write the edited value back to the matching column when the field loses focus
            etColumnContent.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // An emptied field gets the column name back as its hint.
                    if (etColumnContent.text.isEmpty()) {
                        etColumnContent.hint = item.columnName
                    }
                    // Only the first column with a matching id is updated. If the bean or its
                    // columns are null, the edit is not stored anywhere.
                    activity.payMethodBean?.columns?.forEach {
                        if (it.id == item.id) {
                            it.columnValue = etColumnContent.text.toString()
                            return@setOnFocusChangeListener
                        }
                    }
                }
            }
        } else {
            etColumnTypeValue.visibility = View.GONE
            textLayout.visibility = View.VISIBLE
            // A null value compares false here, so it takes the image branch just like a non-empty
            // one. Only an empty string shows the value placeholder.
            if (item.columnValue?.length == 0) {
                valueLayout?.setVisibleOrGone(true)
                imageLayout?.setVisibleOrGone(false)
            } else {
                valueLayout?.setVisibleOrGone(false)
                imageLayout?.setVisibleOrGone(true)
                imageView?.loadUrl(context, item.columnValue)
            }
        }

    }
}
