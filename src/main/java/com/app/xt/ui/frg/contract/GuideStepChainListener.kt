/*
 * Each dismissal checks which anchor view the step was shown on, then asks the fragment to show
 * the next step. The order is firstGuideView, llLever, clOrderType, ivSelect, rlTopHeadAllCoin.
 */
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
        // Matching compares against the exact binding views, so a step shown on any other view
        // ends the chain.
        if (view == fragment.mBinding.firstGuideView) {
            // Steps two and three sit above their anchors, aligned to the start.
            fragment.showGuide(
                fragment.mBinding.llLever,
                fragment.getString(R.string.lbl_contract_guide2),
                R.layout.view_guide_simple,
                GuideBuilder.ANCHOR_ABOVE,
                GuideBuilder.FIT_START
            )
        } else if (view == fragment.mBinding.llLever) {
            fragment.showGuide(
                fragment.mBinding.clOrderType,
                fragment.getString(R.string.lbl_contract_guide3),
                R.layout.view_guide_simple,
                GuideBuilder.ANCHOR_ABOVE,
                GuideBuilder.FIT_START
            )
        } else if (view == fragment.mBinding.clOrderType) {
            // The ivSelect step uses the bottom layout variant and centred fitting.
            fragment.showGuide(
                fragment.mBinding.ivSelect,
                fragment.getString(R.string.lbl_contract_guide4),
                R.layout.view_guide_simple_bottom,
                GuideBuilder.ANCHOR_ABOVE,
                GuideBuilder.FIT_CENTER
            )
        } else if (view == fragment.mBinding.ivSelect) {
            // The last step sits below the top header, so it uses the top layout and ANCHOR_BELOW.
            // Its own dismissal falls through to the else branch.
            fragment.showGuide(
                fragment.mBinding.rlTopHeadAllCoin,
                fragment.getString(R.string.lbl_contract_guide5),
                R.layout.view_guide_simple_top,
                GuideBuilder.ANCHOR_BELOW,
                GuideBuilder.FIT_START
            )
        } else {
            // Reached when the rlTopHeadAllCoin step is dismissed, or for any view not listed
            // above.
            ContractSettings.contractGuide = true
        }
    }

    /**
     * Only dismissal drives the chain; showing a step does nothing here.
     */
    override fun onShown() = Unit
}
