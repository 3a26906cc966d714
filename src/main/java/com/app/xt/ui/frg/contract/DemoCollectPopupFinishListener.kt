/*
 * Popup finish callback: calls postMarkProfit on the contract view model, then finishes the
 * popup's context, ignoring the passed value.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.uikit.popup.CenterPopupCustom

class DemoCollectPopupFinishListener(
    private val fragment: ContractCoinDemoFragment,
    private val thisApply: CenterPopupCustom,
) : (Any?) -> Unit {
    override fun invoke(inBean: Any?) {
        fragment.contractViewModel.postMarkProfit()
        thisApply.context.finish()
    }
}
