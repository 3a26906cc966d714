/*
 * Bottom popup that shows avatar tags as left-aligned wrapping rows and lets the user select up to
 * three of them, then passes the selected tag ids to a LabelsConfirmListener. setData marks the
 * user's existing labels among the default tags and seeds selectedLabels with them. Each tap then
 * toggles both the tag's isSelect flag and its id in selectedLabels. updateConfirmButton lights
 * the confirm button whenever at least one id is selected.
 */
package com.app.xt.futures.zalmevik2th.setting.popup

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.setting.adapter.DefaultLabelAdapter
import com.app.xt.futures.zalmevik2th.setting.data.UserSettingDataResp
import com.app.xt.futures.databinding.PopupLabelBinding
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.app.xt.uikit.popup.BaseBottomPopup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

class LabelPopup(mContext: Context) : BaseBottomPopup<PopupLabelBinding>(mContext) {
    private var labelsListener: LabelsConfirmListener? = null

    /**
     * Holds the ids of the selected tags. The listener receives this same list instance, not a
     * copy.
     */
    val selectedLabels: ArrayList<String> = arrayListOf<String>()

    private val flexboxLayoutManager: LinesFlexBoxLayoutManager by lazy {
        object : LinesFlexBoxLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                /**
                 * 禁用 RecyclerView 自身的垂直滑动
                 */
                return false
            }
        }
    }

    private val mAdapter: DefaultLabelAdapter by lazy {
        DefaultLabelAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SysAvatarTagsConfigResp.Tags
                // The limit applies only when adding. With 3 ids selected, 3 > 2 blocks a fourth
                // tag, while with 2 ids the tap adds a third. Deselecting a tag whose isSelect is
                // already true is never blocked.
                if (!item.isSelect) {
                    if (selectedLabels.size > 2) return@setOnItemClickListener
                }

                if (selectedLabels.contains(item.id)) {
                    selectedLabels.remove(item.id)
                } else {
                    selectedLabels.add(item.id)
                }
                updateConfirmButton()

                // Flips the flag after the list has been updated, and only the tapped row is
                // rebound.
                item.isSelect = !item.isSelect
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    init {
        initView()
    }

    /**
     * Mutates the given default tags in place. A user label with no matching default id is
     * skipped, and ids already in selectedLabels are not added twice, so calling setData again
     * does not duplicate entries.
     */
    fun setData(defaultData: List<SysAvatarTagsConfigResp.Tags>, data: List<UserSettingDataResp.Labels>) {
        data.forEach {
            val find = defaultData.find { db ->
                db.id == it.id
            }
            find?.isSelect = true
            find?.id?.let { id ->
                if (selectedLabels.contains(id).not()) {
                    selectedLabels.add(id)
                }
            }
        }
        updateConfirmButton()
        mAdapter.setList(defaultData)
    }

    private fun updateConfirmButton() {
        // The button is lit only when the list passes isNotEmptyObject and holds at least one id.
        // Otherwise it is dimmed and made unclickable.
        if (selectedLabels.isNotEmptyObject() && selectedLabels.isNotEmpty() && selectedLabels.size > 0) {
            binding.tvConfirm.background = ContextCompat.getDrawable(context, R.drawable.main_theme_shape_3dp)
            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            binding.tvConfirm.isClickable = true
        } else {
            binding.tvConfirm.background = ContextCompat.getDrawable(context, R.drawable.main20_theme_shape_3dp)
            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.textTertiaryColor))
            binding.tvConfirm.isClickable = false
        }
    }


    private fun initView() {
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }
        // Lays tags left to right from the start edge, and the flexbox layout wraps them onto new
        // lines as each row fills.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvList.layoutManager = flexboxLayoutManager
        PagerSnapHelper().attachToRecyclerView(binding.rvList)

        binding.rvList.adapter = mAdapter
        binding.tvConfirm.setClickListenerWithDelay {
            // Dismisses before notifying and hands over the live selectedLabels list.
            dismiss()
            labelsListener?.onLabelsConfirmed(selectedLabels)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_label
    }

    fun setClickListener(clickListener: LabelsConfirmListener): LabelPopup {
        labelsListener = clickListener
        return this
    }

    interface LabelsConfirmListener {
        fun onLabelsConfirmed(labels: ArrayList<String>)
    }
}
