package com.app.xt.spot.trade.ui.trade

/**
 * Runs the fragment's follow-up once the second confirmation has been accepted.
 */
internal class SecondConfirmCallback(
    private val fragment: SpotTradeFragment
) : (Any?) -> Unit {
    /**
     * The argument is ignored; any confirmation value runs the same follow-up.
     */
    override fun invoke(inBean: Any?) {
        SpotTradeFragment.onSecondConfirmed(fragment)
    }
}
