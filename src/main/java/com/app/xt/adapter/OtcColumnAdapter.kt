/*
 * Binds the payment-method columns of an OTC order into rows. Text columns (type 1) show their
 * value and a copy icon, and other columns show an image icon that opens the value in a popup.
 * `updateData` must supply the status and order detail together with the list, because `convert`
 * reads the stored status and the click handler reads the stored detail. Only the first row can
 * show an arrow. Tapping its title or arrow sets the view model's loading flag when the user and
 * order qualify.
 */
package com.app.xt.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.format.ClipboardUtil
import app.ui.extensions.setVisibleOrGone
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.App
import com.app.xt.R
import com.app.xt.data.resp.OtcOrderDetailResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupShowImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtcColumnAdapter(private val viewModel: FiatCoinViewModel, private val activity: AppCompatActivity) :
    BaseQuickAdapter<OtcPayMethodResp.Column, BaseViewHolder>(R.layout.item_otc_trans_column) {
    /**
     * Created on the first image tap, then reused for every row's image.
     */
    private val popupShowImage by lazy {
        PopupShowImage(context)
    }
    private var status: Int = 0
    private var detailBean: OtcOrderDetailResp? = null

    override fun convert(holder: BaseViewHolder, item: OtcPayMethodResp.Column) {
        val title = holder.getView<TextView>(R.id.title)
        val arrow = holder.getView<ImageView>(R.id.iv_arrow_right)
        val content = holder.getView<TextView>(R.id.content)
        val imageCopy = holder.getView<ImageView>(R.id.iv_image_copy)
        title.text = item.columnName
        // Non-text rows are cleared so a recycled holder never keeps a previous row's value.
        content.text = if (item.type == 1) item.columnValue else ""
        if (item.type == 1) {
            imageCopy.setImageResource(R.drawable.ic_copy)
        } else {
            imageCopy.setImageResource(R.drawable.ic_image)
        }
        if (status == 1 || status == 6) {
            // Example: status 6, row 0 and 2 pays gives a visible arrow. One pay, or a null detail
            // or pay list (counted as 0), hides it.
            if (holder.layoutPosition == 0 && ((viewModel.orderDetail.value?.pays?.size ?: 0) > 1)) {
                arrow.setVisibleOrGone(true)
            } else {
                arrow.setVisibleOrGone(false)
            }
        } else {
            arrow.setVisibleOrGone(false)
        }
        imageCopy.setClickListenerWithDelay {

            if (item.type == 1) {
                // Copies the shown text, which for type 1 rows is `columnValue`.
                ClipboardUtil.copyToClipboard(context, content.text.toString())
                showToast(context.getString(R.string.copy_ok))
            } else {
                // A null `columnValue` makes the tap do nothing. A value `isEmptyString` reports
                // empty shows a toast instead of the popup.
                item.columnValue?.apply {
                    if (isEmptyString(this)) {
                        showToast(context.getString(R.string.order_detail_code_image_null))
                    } else popupShowImage.showImage(this).showPopupWindow()
                }
            }
        }
        arrow.setClickListenerWithDelay {
            handleItemClick(holder)
        }
        title.setClickListenerWithDelay {
            handleItemClick(holder)
        }
    }

    private fun handleItemClick(holder: BaseViewHolder) {
        // Uses `detailBean.status`, not the `status` field that controls arrow visibility, so both
        // must be passed consistently to `updateData`.
        if (holder.layoutPosition == 0 && detailBean != null) {
            // The user id is compared case-insensitively with the buyer id converted to a string.
            if (App.userInfo.userId.equals(detailBean?.buyUserId.toString(), true)) {
                if (detailBean?.status == 1 || detailBean?.status == 6) {
                    if ((viewModel.orderDetail.value?.pays?.size ?: 0) > 1) {
                        viewModel.loading.value = true
                    }
                }
            }
        }
    }

    fun updateData(
        status: Int, detailBean: OtcOrderDetailResp?, list: List<OtcPayMethodResp.Column>?
    ) {
        // State is stored before `setList` so the rebinding it triggers reads the new status and
        // detail.
        this.status = status
        this.detailBean = detailBean
        setList(list)
    }
}
