package app.dialog

import androidx.fragment.app.FragmentActivity
import app.route.ProviderRegistry
import service.SafeLevelService

/**
 * Opens the security dialogs through the service registered as "/safelevel/service": the
 * verification for a 2FA business type, and the security-level check before an action.
 */
class DialogBuilder {

    private val safeLevelService: SafeLevelService
        get() = ProviderRegistry().getService("/safelevel/service") as SafeLevelService

    /** Verification for the business type (FaBizType value); the result comes back on RxBus. */
    fun show(faBizType: Int, activity: FragmentActivity) {
        safeLevelService.getCheckItem(faBizType, activity)
    }

    fun launch(faBizType: Int, activity: FragmentActivity) = show(faBizType, activity)

    fun twoFA(faBizType: Int, activity: FragmentActivity) = show(faBizType, activity)

    fun showSecurityVerify(faBizType: Int, activity: FragmentActivity) = show(faBizType, activity)

    /** Runs passAction once the account's security level allows it; else asks to bind a method. */
    fun show(activity: FragmentActivity, passAction: () -> Unit) {
        safeLevelService.checkUserSafeLevel(activity, passAction)
    }

    fun showWithdrawDialog(activity: FragmentActivity, passAction: () -> Unit) = show(activity, passAction)
}
