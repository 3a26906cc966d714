package com.app.xt.ui.frg.contract

import android.view.View
import com.app.xt.R
import com.app.xt.weight.guideview.GuideBuilder
import app.contract.format.ContractSettings

// Shows the next guide step when one is dismissed; after the last step the guide is marked as done
class GuideStepChainListener(
    private val view: View,
    private val fragment: ContractCoinFragment
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onDismiss() {
        // Steps run firstGuideView, llLever, clOrderType, ivSelect, then rlTopHeadAllCoin; each
        // branch keys on the view just dismissed.
        if (view == fragment.mBinding.firstGuideView) {
            ContractCoinFragment.applyPanelLayout(
                fragment,
                targetView = fragment.mBinding.llLever,
                topText = fragment.getString(R.string.lbl_contract_guide2),
                layoutRes = R.layout.view_guide_simple,
                direction = 4,
                align = 16
            )
        } else if (view == fragment.mBinding.llLever) {
            ContractCoinFragment.applyPanelLayout(
                fragment,
                targetView = fragment.mBinding.clOrderType,
                topText = fragment.getString(R.string.lbl_contract_guide3),
                layoutRes = R.layout.view_guide_simple,
                direction = 4,
                align = 16
            )
        } else if (view == fragment.mBinding.clOrderType) {
            ContractCoinFragment.applyPanelLayout(
                fragment,
                targetView = fragment.mBinding.ivSelect,
                topText = fragment.getString(R.string.lbl_contract_guide4),
                layoutRes = R.layout.view_guide_simple_bottom,
                direction = 4,
                align = 48
            )
        } else if (view == fragment.mBinding.ivSelect) {
            // rlTopHeadAllCoin matches no branch, so dismissing this last step reaches the else
            // branch.
            ContractCoinFragment.applyPanelLayout(
                fragment,
                targetView = fragment.mBinding.rlTopHeadAllCoin,
                topText = fragment.getString(R.string.lbl_contract_guide5),
                layoutRes = R.layout.view_guide_simple_top,
                direction = 2,
                align = 16
            )
        } else {
            // Any view outside the chain also lands here and marks the guide done.
            ContractSettings.setContractGuide(true)
        }
    }

    /**
     * Chaining happens only on dismiss, so nothing is needed when a step appears.
     */
    override fun onShown() = Unit
}
