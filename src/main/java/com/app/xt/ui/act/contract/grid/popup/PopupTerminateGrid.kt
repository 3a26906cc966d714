/*
 * Shows a bottom popup that asks the user to confirm ending a grid strategy. The init block binds
 * the terminate button when the popup is built. setStrategy later stores the strategyId that this
 * click sends to mViewModel.terminateGrid, so it must be called before the user confirms.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.content.Context
import android.view.View
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.PopupTerminateGridBinding
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.uikit.popup.BaseBottomPopup

/**
 * 终止网格策略确认弹层
 */
class PopupTerminateGrid(
    context: Context,
    val mViewModel: ContractGridViewModel
) : BaseBottomPopup<PopupTerminateGridBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.popup_terminate_grid

    override fun onViewCreated(contentView: View) {

        // The close icon and the first text view only dismiss.
        binding.imageView.setClickListenerWithDelay {
            dismiss()
        }

        binding.firstTextView.setClickListenerWithDelay {
            dismiss()
        }
    }

    init {
        initTerminateClick()
    }

    /**
     * The click lambda reads this only when it fires, so declaring it after the init block is
     * harmless.
     */
    var strategyId: String = ""

    fun setStrategy(strategyId: String, symbolName: String): PopupTerminateGrid {
        binding.thirdTextView.text = context.resources.getString(R.string.u1681, symbolName, "")
        this.strategyId = strategyId
        return this
    }

    fun initTerminateClick() {
        // Termination does not dismiss the popup here.
        binding.secondTextView.setClickListenerWithDelay {
            mViewModel.terminateGrid(strategyId)
        }
    }
}
