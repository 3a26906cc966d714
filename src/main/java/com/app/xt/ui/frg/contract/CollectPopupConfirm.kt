/*
 * When the popup reports a confirm, posts the mark profit through the fragment's view model and
 * then finishes the popup's context.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.uikit.popup.CenterPopupCustom

private class CollectPopupConfirm(
    private val fragment: ContractCoinDemoFragment,
    private val popup: CenterPopupCustom,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        fragment.contractViewModel.postMarkProfit()
        popup.context.finish()
    }
}
