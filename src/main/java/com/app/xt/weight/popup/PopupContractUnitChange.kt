/*
 * Bottom popup for choosing one of four contract units, marking the current choice through each
 * option's background. setSymbol fills the labels, stores the unit and futures flag, and turns the
 * unit into an option index with normalizeUnit before highlighting it. A click goes the other way:
 * it highlights the option, turns its index into a unit with toggleUnit using the stored flag,
 * passes that unit to the listener and dismisses. Both setters return the popup so they can be
 * chained.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupContractUnitChangeBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import java.util.Locale

/** 合约单位设置 */
class PopupContractUnitChange(context: Context) : BaseDBPopupWindow<PopupContractUnitChangeBinding>(context) {

    /**
     * Holds a unit value in the caller's numbering, not an option index; it stays 1 until
     * setSymbol or a click replaces it.
     */
    private var unit: Int = 1
    /**
     * Click handlers read this flag, so they map indices with the value from the last setSymbol
     * call.
     */
    private var bFutures = false
    private lateinit var onItemClickListener: OnUnitClickListener

    init {
        popupGravity = Gravity.BOTTOM
    }

    //根据选中的单位设置背景
    private fun setUnitBackground(unitInt: Int) {
        // Index 0 highlights c, 1 highlights b, 2 highlights d and 3 highlights e, and the other
        // three get the plain background. Any other index matches no branch and leaves the
        // backgrounds unchanged.
        when (unitInt) {
            0 -> {
                binding.b.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.c.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_checked)
                binding.d.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.e.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
            }

            1 -> {
                binding.b.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_checked)
                binding.c.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.d.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.e.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)

            }

            2 -> {
                binding.b.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.c.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.d.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_checked)
                binding.e.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
            }

            3 -> {
                binding.b.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.c.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.d.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_item)
                binding.e.background = ContextCompat.getDrawable(context, R.drawable.shape_trade_dialog_unit_checked)
            }
        }
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_contract_unit_change
    }

    override fun onViewCreated(contentView: View) {
        bindClickListeners()
    }

    private fun PopupContractUnitChange.bindClickListeners() {
        // Each handler passes the option index, not a unit, to setUnitBackground and toggleUnit;
        // only the converted value is stored and sent.
        binding.b.setClickListenerWithDelay {
            setUnitBackground(1)
            unit = toggleUnit(1, bFutures)
            onItemClickListener.onUnitSelected(unit)
            dismiss()
        }
        binding.e.setClickListenerWithDelay {
            setUnitBackground(3)
            unit = toggleUnit(3, bFutures)
            onItemClickListener.onUnitSelected(unit)
            dismiss()
        }
        binding.d.setClickListenerWithDelay {
            setUnitBackground(2)
            unit = toggleUnit(2, bFutures)
            onItemClickListener.onUnitSelected(unit)
            dismiss()
        }
        binding.c.setClickListenerWithDelay {
            setUnitBackground(0)
            unit = toggleUnit(0, bFutures)
            onItemClickListener.onUnitSelected(unit)
            dismiss()
        }
        // Closes without changing the unit or calling the listener.
        binding.a.setOnClickListener {
            dismiss()
        }
    }

    //根据选择的币设置单位的显示
    fun setSymbol(unitInt: Int?, symbolName: String?, isBFutures: Boolean = false): PopupContractUnitChange {
        symbolName ?: return this
        val symbol = symbolName.uppercase(Locale.ROOT)
        // Both halves of the split are read, so the name needs an underscore. For example,
        // "btc_usdt" gives f BTC and i and h USDT, and the futures flag swaps this to f USDT and i
        // and h BTC.
        val temp = symbol.split("_")

        if (isBFutures) {
            binding.f.text = temp[1]
            binding.i.text = temp[0]
            binding.h.text = temp[0]
        } else {
            binding.i.text = temp[1]
            binding.f.text = temp[0]
            binding.h.text = temp[1]
        }

        // A null unit falls back to 1, which highlights option 1 without the futures flag and
        // option 3 with it.
        unit = unitInt ?: 1
        bFutures = isBFutures

        //按合约类型统一单位值后再设置背景
        val normalizeUnit = normalizeUnit(unit, isBFutures)
        setUnitBackground(normalizeUnit)
        return this
    }

    /**  永续单独设置，标准化单位值
     * @param unit Int
     * @param isBFutures Boolean
     * @return Int
     */
    private fun normalizeUnit(unit: Int, isBFutures: Boolean): Int {
        // This is the inverse of toggleUnit for the same flag. Without futures, units 0, 1, 2 and
        // 3 become indices 0, 1, 3 and 2; with futures, they become 0, 3, 1 and 2. Other values
        // pass through and highlight nothing.
        return when (unit) {
            0 -> {
                0

            }
            1 -> {
                if (isBFutures) 3 else 1
            }
            2 -> {
                if (isBFutures) 1 else 3
            }
            3 -> {
                2
            }
            else -> {
                unit
            }
        }
    }

    //将选中的单位转换为回调的单位值
    private fun toggleUnit(unit: Int, isBFutures: Boolean): Int {
        // Without futures, indices 0, 1, 2 and 3 give units 0, 1, 3 and 2; with futures, they give
        // 0, 2, 3 and 1. For example, tapping e with futures sends index 3 and yields unit 1, and
        // setSymbol with unit 1 maps it back to index 3.
        return when (unit) {
            0 -> {
                0

            }
            1 -> {
                if (isBFutures) 2 else 1
            }
            2 -> {
                3
            }
            3 -> {
                if (isBFutures) 1 else 2
            }
            else -> {
                unit
            }
        }
    }


    /**
     * The handlers call this listener without a check, so it has to be set before an option is
     * clicked.
     */
    fun setOnItemClickListener(clickListener: OnUnitClickListener): PopupContractUnitChange {
        this.onItemClickListener = clickListener
        return this
    }

    /** 单位选择*/
    fun interface OnUnitClickListener {
        /**
         * Receives the converted unit value, not the option index.
         */
        fun onUnitSelected(unit: Int)
    }

}
