package com.app.xt.spot.trade.ui.trade

/**
 * Stores the selected order type and clears the amount input.
 */
internal class OrderTypeSelectListener(
    private val fragment: SpotTradeFragment
) : (String) -> Unit {

    override fun invoke(p1: String) {
        fragment.tradeViewModel.orderTypeData.value = p1
        // Any amount entered for the previous order type is discarded.
        fragment.binding.amountNum.setValue(null)
    }

}
