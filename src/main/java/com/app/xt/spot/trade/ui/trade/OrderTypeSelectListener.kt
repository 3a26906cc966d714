package com.app.xt.spot.trade.ui.trade

/**
 * Stores the selected order type and clears the amount input.
 */
internal class OrderTypeSelectListener(
    private val fragment: SpotTradeFragment
) : (String) -> Unit {

    override fun invoke(orderType: String) {
        fragment.tradeViewModel.orderTypeData.value = orderType
        // Any amount entered for the previous order type is discarded.
        fragment.binding.amountNum.setValue(null)
    }

}
