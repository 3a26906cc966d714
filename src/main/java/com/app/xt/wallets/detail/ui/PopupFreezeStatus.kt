/*
 * Centred popup that lists frozen balances. setListData attaches the status adapter, fills it and
 * caps the popup height by row count. onViewCreated sets up the list layout, the close button and
 * a record link that closes this popup and opens the freeze record popup. setListData returns the
 * popup itself so calls can be chained before showing it.
 */
package com.app.xt.wallets.detail.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.format.ScreenUtils
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.BaseCenterPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FreezeStatusResp
import com.app.xt.wallets.databinding.PopupFreezeStatusBinding

class PopupFreezeStatus(context: Context) :
    BaseCenterPopup<PopupFreezeStatusBinding>(context) {
    private val statusAdapter = PopupFreezeStatusAdapter()
    fun setListData(listData: List<FreezeStatusResp>): PopupFreezeStatus {
        // An empty list leaves the adapter unattached and the height unchanged, but the popup is
        // still returned for chaining.
        if (listData.isNotEmpty()) {
            binding.rvFreezeList.adapter = statusAdapter
            statusAdapter.setList(listData)

            // The height cap grows with row count as a fraction of screen height. On an 1800 px
            // screen, one row gives 400, two give 600, three give 800, and four or more give 900.
            when (statusAdapter.itemCount) {
                1 -> setMaxHeight((ScreenUtils.getScreenHeight(context) / 4.5).toInt())
                2 -> setMaxHeight(ScreenUtils.getScreenHeight(context) / 3)
                3 -> setMaxHeight((ScreenUtils.getScreenHeight(context) / 2.25).toInt())
                else -> setMaxHeight(ScreenUtils.getScreenHeight(context) / 2)
            }
        }
        return this
    }



    override fun onViewCreated(contentView: View) {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }
        // The adapter set later in setListData relies on this vertical layout manager being in
        // place.
        binding.rvFreezeList.layoutManager = LinearLayoutManager(context)

        binding.tvFreezeRecord.setClickListenerWithDelay {
            dismiss()
            PopupFreezeRecord(context).showPopupWindow()
        }
    }

    override fun getLayoutRes(): Int = R.layout.popup_freeze_status
}
