/*
 * Bottom popup for choosing one of three copy types, numbered 1 to 3, and returning that number to
 * the caller. A row tap stores its number in selectedType and repaints all three rows. Confirm
 * hands selectedType to onSelectListener and dismisses, while the close button dismisses with no
 * callback.
 */
package com.app.xt.futures.documentary.popup

import android.content.Context
import android.view.View
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupSelectCopyTypeBinding
import com.app.xt.uikit.popup.BaseBottomPopup

/**
 * 跟单类型选择弹窗
 */
class PopupSelectCopyType(
    context: Context,
    private val onSelectListener: ((Int) -> Unit)?
) : BaseBottomPopup<PopupSelectCopyTypeBinding>(context) {

    /**
     * Defaults to 1, so confirming without tapping any row reports type 1.
     */
    private var selectedType: Int = 1

    override fun getLayoutRes(): Int {
        return R.layout.popup_select_copy_type
    }

    /**
     * Resets all three backgrounds on each call, so only the matching row is highlighted; a value
     * outside 1 to 3 leaves every row plain.
     */
    private fun updateTypeBackgrounds(selectedType: Int) {
        // 设置各类型选项的背景
        binding.type1Layout.setBackgroundResource(
            if (selectedType == 1) R.drawable.popup_select_copy_type_click_item_bg
            else R.drawable.popup_select_copy_type_item_bg
        )

        binding.type2Layout.setBackgroundResource(
            if (selectedType == 2) R.drawable.popup_select_copy_type_click_item_bg
            else R.drawable.popup_select_copy_type_item_bg
        )

        binding.type3Layout.setBackgroundResource(
            if (selectedType == 3) R.drawable.popup_select_copy_type_click_item_bg
            else R.drawable.popup_select_copy_type_item_bg
        )
    }

    override fun onViewCreated(contentView: View) {
        // 设置点击关闭
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        // 设置各类型选项的点击事件
        binding.type1Layout.setClickListenerWithDelay {
            selectedType = 1
            updateTypeBackgrounds(1)
        }

        binding.type2Layout.setClickListenerWithDelay {
            selectedType = 2
            updateTypeBackgrounds(2)
        }

        binding.type3Layout.setClickListenerWithDelay {
            selectedType = 3
            updateTypeBackgrounds(3)
        }

        // 设置确认按钮点击事件
        binding.copyBtn.setClickListenerWithDelay {
            // Invoked before dismiss; a null listener makes confirm just close the popup.
            onSelectListener?.invoke(selectedType)
            dismiss()
        }
    }
}
