/*
 * A popup anchored to the bottom of the screen that shows a wrapping list of items the user can
 * toggle, and on confirm passes the content of the selected items to a callback. The adapter is
 * created and attached in onViewCreated, so loadItems depends on that having run first, because it
 * uses the lateinit adapter. Toggling flips isSelect on the item objects in the shared items list,
 * and confirm filters that same list, so no separate selection state is kept. The close button
 * dismisses without calling the callback.
 */
package com.app.xt.futures.documentary.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.PagerSnapHelper
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupSelectSymbolBinding
import com.app.xt.futures.documentary.adapter.PopupSymbolSelectAdapter
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopupSymbolSelect(
    context: Context,
    private var onFinishListener: ((List<String>) -> Unit)?
) : BaseDBPopupWindow<PopupSelectSymbolBinding>(context) {

    /**
     * Backs both the adapter and the confirm result; loadItems only appends, so entries from
     * earlier calls stay.
     */
    private val items = arrayListOf<PopupSymbolSelectResp>()

    private lateinit var mAdapter: PopupSymbolSelectAdapter

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Returns this so loading can be chained after construction.
     */
    fun loadItems(originList: List<PopupSymbolSelectResp>): PopupSymbolSelect {
        items.addAll(originList)
        mAdapter.setList(items)
        return this
    }

    private fun initRecyclerView() {
        // Wrapping row layout that never scrolls vertically
        val layoutManager = object : FlexboxLayoutManager(binding.rcMore.context, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean = false
        }

        with(binding.rcMore) {
            this.layoutManager = layoutManager
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = mAdapter
        }
    }

    /**
     * Slides down on dismiss, mirroring the slide up on show.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {

        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.confirm.setClickListenerWithDelay {
            dismiss()
            // Keeps list order; an item with null content contributes an empty string, so the
            // result has one entry per selected item.
            val result = items.filter { it.isSelect }.map {
                it.content ?: ""
            }
            // The popup has already been dismissed when the callback runs, and a null listener
            // simply skips it.
            onFinishListener?.invoke(result)
        }

        mAdapter = PopupSymbolSelectAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            toggleItemSelect(adapter, view, position)
        }
        initRecyclerView()
    }

    private fun toggleItemSelect(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PopupSymbolSelectResp
        // Only clicks on the itemName child toggle selection; other child clicks are ignored here.
        if (view.id == R.id.itemName) {
            item.isSelect = item.isSelect.not()
            // Redraws every row so the new selected state shows.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_select_symbol
    }
}
