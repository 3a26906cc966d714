/*
 * Bottom popup for picking a copy direction, "FORWARD" or "REVERSE", and handing it back to the
 * caller. The constructor's direction seeds currentDirection and the highlighted row. Each row tap
 * overwrites currentDirection and repaints both rows, and confirm passes currentDirection to
 * onSelectListener before dismissing.
 */
package com.app.xt.futures.documentary.popup

import android.content.Context
import android.view.View
import app.util.setClickListenerWithDelay
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupSelectCopyDirectionBinding
import com.app.xt.uikit.popup.BaseBottomPopup

class PopupSelectCopyDirection(
    context: Context,
    private val direction: String,
    private val onSelectListener: ((direction: String) -> Unit)?
) : BaseBottomPopup<PopupSelectCopyDirectionBinding>(context) {

    override fun getLayoutRes(): Int {
        return R.layout.popup_select_copy_direction
    }

    /**
     * Placeholder only; initSelection replaces it with the constructor's direction during
     * construction.
     */
    private var currentDirection: String = "FORWARD"


    init {
        initSelection()
    }

    /**
     * Any value other than "FORWARD" highlights row 2, but currentDirection keeps the raw value,
     * so passing "X" and confirming with no tap reports "X".
     */
    private fun initSelection() {
        // 初始化方向
        this.currentDirection = direction

        // 根据当前交易方向设置选中状态
        val selectedType = when (currentDirection) {
            "FORWARD" -> 1
            else -> 2
        }
        updateTypeBackgrounds(selectedType)
    }

    /**
     * Sets both rows on every call so only the chosen one shows the clicked background; a value
     * other than 1 or 2 leaves both plain.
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
    }

    override fun onViewCreated(contentView: View) {
        // 设置点击关闭
        binding.imgClose.setClickListenerWithDelay {
            dismiss()
        }

        // 设置各类型选项的点击事件
        binding.type1Layout.setClickListenerWithDelay {
            currentDirection = "FORWARD"
            updateTypeBackgrounds(1)
        }

        binding.type2Layout.setClickListenerWithDelay {
            currentDirection = "REVERSE"
            updateTypeBackgrounds(2)
        }

        // 设置确认按钮点击事件
        binding.copyBtn.setClickListenerWithDelay {
            // Runs before dismiss; with a null listener, confirm only closes the popup.
            onSelectListener?.invoke(currentDirection)
            dismiss()
        }
    }

}
