/*
 * Fills the enterprise card of the auth screen from an enterprise-apply result and logs a KYC
 * page-view event. The single status code drives every choice: it picks the label, the text color
 * and background, whether the divider or the fail reason and approve button show, and whether the
 * success icon is set or cleared.
 */
package com.app.xt.account.ui.kyc

import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import analytics.AnalyticsTracker
import com.app.xt.R
import com.app.xt.data.resp.EnterpriseApplyResult
import tracking.EventParams

/**
 * Renders the enterprise-apply result into the enterprise card and reports
 * the page view together with the shown status.
 */
internal class EnterpriseApplyResultHandler(
    private val activity: RealNameAuthActivity,
) : Function1<EnterpriseApplyResult, Unit> {
    override fun invoke(result: EnterpriseApplyResult) {
        val b = activity.mBinding
        b.comNameTv.text = result.enterpriseName ?: activity.getString(R.string.to_be_activated)
        val applyResultStatus = activity.resources.getTextArray(R.array.auth_raise_bill_status)
        // The label array is read at status + 1, so status -1 reads entry 0 and status 2 reads
        // entry 3.
        b.comStatusTv.text = applyResultStatus[result.status + 1]
        run {
            val params = EventParams()
            params.put("kyc_type", "企业认证")
            // The event's verify_state carries the same localized label shown on screen, not the
            // raw status number.
            params.put("verify_state", applyResultStatus[result.status + 1])
            AnalyticsTracker.logFirebaseEvent("KYC_PageView", params)
        }
        b.comStatusTv.setTextColor(
            ContextCompat.getColor(
                activity,
                when (result.status) {
                    -1, 0 -> R.color.xtf04
                    1 -> R.color.xtc01
                    else -> R.color.xtc00
                },
            ),
        )
        b.comStatusTv.background =
            ContextCompat.getDrawable(
                activity,
                when (result.status) {
                    -1 -> R.drawable.bg_corner_4dp_primary
                    0 -> R.drawable.bg_corner_4dp_accent
                    1 -> R.drawable.bg_corner_4dp_main
                    else -> R.drawable.bg_corner_4dp_secondary
                },
            )

        // Status 2 swaps the divider for the fail-reason line and the approve button, and the
        // reason is appended to the localized refusal prefix.
        b.lineCom.setVisibleOrGone(result.status != 2)
        b.failReasonCom.setVisibleOrGone(result.status == 2)
        if (result.status == 2) {
            b.failReasonCom.text = activity.getString(R.string.refusal_of_remittance) + result.reason
        }

        b.comApproveTv.setVisibleOrGone(result.status == 2)

        // Only status 1 puts the success icon on both titles, and every other status clears it, so
        // a re-render after a status change drops any icon left from before. setBounds is needed
        // because setCompoundDrawables draws with the drawable's own bounds.
        if (result.status == 1) {
            val drawable = ContextCompat.getDrawable(activity, R.drawable.ic_success)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            b.comTitleTv.setCompoundDrawables(drawable, null, null, null)
            b.comAuthTv.setCompoundDrawables(drawable, null, null, null)
        } else {
            b.comTitleTv.setCompoundDrawables(null, null, null, null)
            b.comAuthTv.setCompoundDrawables(null, null, null, null)
        }
    }
}
