/*
 * Popup with two radio groups for choosing the K-line main-chart and secondary-chart indicators.
 * On creation it checks the buttons that match the saved AppSettings values and then attaches
 * listeners. Each later change reports a numeric code to the matching callback and dismisses the
 * popup.
 */
package com.app.xt.spot.kline.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.RadioButton
import android.widget.RadioGroup
import app.lang.AppSettings
import com.app.xt.spot.R
import com.app.xt.spot.databinding.SpotPopupRbIndexBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

/**
 * 主附图选择
 */
internal class PopupRbIndex(
    context: Context,
    private val onTopItemClickListener: ((Int) -> Unit)?,
    private val onBottomItemClickListener: ((Int) -> Unit)?
) : BaseDBPopupWindow<SpotPopupRbIndexBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.spot_popup_rb_index

    override fun onViewCreated(contentView: View) {
        // 设置上次选中状态
        (binding.rgIndex1.getChildAt(mainChildIndex()) as RadioButton).isChecked = true
        (binding.rgIndex2.getChildAt(AppSettings.kLineFuType) as RadioButton).isChecked = true

        // Listeners are attached only after the saved state is checked, so restoring that state on
        // creation calls no callback and does not dismiss.
        binding.rgIndex1.setOnCheckedChangeListener { group, checkedId ->
            onMainIndexChecked(group, checkedId)
        }
        binding.rgIndex2.setOnCheckedChangeListener { group, checkedId ->
            onSecondaryIndexChecked(group, checkedId)
        }
    }

    // Hidden is stored as 4 but its button is the fourth child (index 3).
    private fun mainChildIndex(): Int = if (AppSettings.kLineMainType == 4) 3 else AppSettings.kLineMainType

    // 按保存的主图、副图指标重新设置选中状态
    fun updateCheckedState() {
        (binding.rgIndex1.getChildAt(mainChildIndex()) as RadioButton).isChecked = true
        (binding.rgIndex2.getChildAt(AppSettings.kLineFuType) as RadioButton).isChecked = true
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        return createSlideAnimation(false)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation {
        return createSlideAnimation(true)
    }

    /**
     * Main chart choices map to 0 to 2 in button order and 4 for hidden, as the screens store and read them.
     */
    private fun onMainIndexChecked(group: RadioGroup?, checkedId: Int) {
        // An id outside these four calls no callback but still dismisses the popup.
        when (checkedId) {
            R.id.rbtnMA -> onTopItemClickListener?.invoke(0)
            R.id.rbtnEMA -> onTopItemClickListener?.invoke(1)
            R.id.rbtnBOLL -> onTopItemClickListener?.invoke(2)
            R.id.rbtnMainHide -> onTopItemClickListener?.invoke(4)
        }
        // The listeners stay attached, so updateCheckedState also reaches this point whenever it
        // changes the checked button, and it can then fire a callback and close the popup.
        dismiss()
    }

    private fun onSecondaryIndexChecked(group: RadioGroup?, checkedId: Int) {
        // onViewCreated uses kLineFuType directly as the child index in this group, so a stored
        // value with no child at that position makes the RadioButton cast throw.
        when (checkedId) {
            R.id.rbtnMACD -> onBottomItemClickListener?.invoke(0)
            R.id.rbtnKDJ -> onBottomItemClickListener?.invoke(1)
            R.id.rbtnRSI -> onBottomItemClickListener?.invoke(2)
            R.id.rbtnWR -> onBottomItemClickListener?.invoke(3)
            R.id.rbtnSecondaryHide -> onBottomItemClickListener?.invoke(4)
        }
        dismiss()
    }

}
