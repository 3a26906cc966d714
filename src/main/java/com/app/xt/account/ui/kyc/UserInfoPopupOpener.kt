package com.app.xt.account.ui.kyc

import android.widget.TextView
import com.app.xt.R
import com.app.xt.weight.popup.PopupShowUserInfo

/**
 * TextView click handler that shows a [PopupShowUserInfo] with the stored
 * country name, the label of the card type, the real name and the card id.
 */
internal class UserInfoPopupOpener(
    private val activity: RealNameAuthActivity,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val source = activity.source
        val authType = activity.mCardType
        val authTypeShow =
            when (authType) {
                // Card types 1, 2 and 3 get their own labels. Any other value falls to the generic
                // real-name label.
                1 -> activity.getString(R.string.primary_authentication)
                2 -> activity.getString(R.string.advanced_authentication)
                3 -> activity.getString(R.string.enterprise_authentication)
                else -> activity.getString(R.string.real_name_authentication)
            }
        // The country name is passed as stored. A null real name or card id is shown as an empty
        // string.
        PopupShowUserInfo(
            activity,
            source.orEmpty(),
            authTypeShow,
            activity.countryIsoCode ?: "",
            activity.countryDesc ?: "",
        ).showPopupWindow()
    }
}
