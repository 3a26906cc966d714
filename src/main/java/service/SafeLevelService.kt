package service

import androidx.fragment.app.FragmentActivity
import app.route.BaseCallback

/**
 * The security-level checks, registered as "/safelevel/service".
 */
interface SafeLevelService : BaseCallback {
    fun getCheckItem(faBizType: Int, activity: FragmentActivity)

    fun checkUserSafeLevel(activity: FragmentActivity, passAction: () -> Unit)
}
