/*
 * Callback for a Throwable that ignores the error and calls setMarketLoaded(false).
 */
package com.app.xt.vm

internal class LoadHistoryOnError(
    private val viewModel: ContractViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.setMarketLoaded(false)
    }
}
