/*
 * Bottom popup that shows avatar URLs in a six-column grid, lets the user pick one and passes the
 * pick to a UrlSelectListener on confirm. The caller fills the grid with setData, a tap on a grid
 * item stores the URL in selectedUrl and moves the adapter's highlight there, and confirm reads
 * selectedUrl, notifies the listener and dismisses. updateConfirmButton sets the confirm button's
 * look and clickability from both the tap path and the confirm path.
 */
package com.app.xt.futures.zalmevik2th.setting.popup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.setting.adapter.DefaultHeaderAdapter
import com.app.xt.futures.databinding.PopupDefaultHeaderBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class DefaultHeaderPopup(mContext: Context) : BaseBottomPopup<PopupDefaultHeaderBinding>(mContext) {
    private var urlListener: UrlSelectListener? = null

    /**
     * Blank means nothing chosen yet, and the confirm handler ignores taps while it is blank.
     */
    private var selectedUrl = ""
    private val mAdapter: DefaultHeaderAdapter by lazy {
        DefaultHeaderAdapter().apply {
            // The handler reads mAdapter inside mAdapter's own lazy initializer. This works only
            // because the lambda runs on a later tap, after the lazy value has been stored.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as String
                selectedUrl = item
                mAdapter.setSelectUrl(selectedUrl)
                updateConfirmButton(true)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    init {
        initView()
    }

    /**
     * selectedUrl takes selectUrl only when the list contains it, and otherwise keeps its previous
     * value. The adapter gets selectUrl in either case, so it can be told to highlight a URL that
     * confirm will not send until a grid item is tapped.
     */
    fun setData(avatar: List<String>, selectUrl: String) {
        if (avatar.contains(selectUrl)) {
            selectedUrl = selectUrl
        }
        mAdapter.setSelectUrl(selectUrl)
        mAdapter.setList(avatar)
    }

    private fun updateConfirmButton(isLight: Boolean) {
        if (isLight) {
            binding.tvConfirm.background =
                ContextCompat.getDrawable(context, R.drawable.main_theme_shape_3dp)
            binding.tvConfirm.setTextColor(
                ContextCompat.getColor(
                    context, R.color.textPrimaryColor
                )
            )
            binding.tvConfirm.isClickable = true

        } else {
            binding.tvConfirm.background =
                ContextCompat.getDrawable(context, R.drawable.main20_theme_shape_3dp)
            binding.tvConfirm.setTextColor(
                ContextCompat.getColor(
                    context, R.color.textTertiaryColor
                )
            )
            binding.tvConfirm.isClickable = false

        }
    }

    private fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }
        binding.rvList.apply {
            layoutManager =
                GridLayoutManager(context, 6)
            adapter = mAdapter
            // Turns off nested scrolling for the grid, so it sends no nested scroll events to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
        }
        binding.tvConfirm.setClickListenerWithDelay {
            if (selectedUrl.isBlank()) return@setClickListenerWithDelay
            urlListener?.onUrlSelected(selectedUrl)
            dismiss()
            // Dims the button after dismissing, so it is dimmed if the popup is shown again.
            // selectedUrl keeps its value.
            updateConfirmButton(false)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_default_header
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setClickListener(clickListener: UrlSelectListener): DefaultHeaderPopup {
        urlListener = clickListener
        return this
    }

    interface UrlSelectListener {
        fun onUrlSelected(url: String)
    }
}
