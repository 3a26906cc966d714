/*
 * Shows a bottom popup listing what is needed before publishing an ad: a payment method and a
 * bound phone. setPublishState switches each row between its action text and a completed icon, and
 * returns the popup for chaining. The click handlers open the matching screen and then close the
 * popup.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.phone.PhoneBindingActivity
import com.app.xt.databinding.PopupPublishAdvertisingBinding
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.UserCenterActivity
import com.app.xt.uikit.popup.BaseBottomPopup
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.startActivityFromContext

class PopupPublishAdvertising(val mContext: Context) : BaseBottomPopup<PopupPublishAdvertisingBinding>(mContext) {

    init {
        popupGravity = Gravity.BOTTOM
    }

    fun setPublishState(isHavePublishPayMethod: Boolean): PopupPublishAdvertising {
        // A non-empty mobile number counts as bound, so the bind-phone action is hidden and the
        // icon shown instead.
        if (isNotEmptyString(App.userInfo.mobile)) {
            binding.textSecond.visibility = View.GONE
            binding.iconFourth.visibility = View.VISIBLE
        } else {
            binding.textSecond.visibility = View.VISIBLE
            binding.iconFourth.visibility = View.GONE
        }
        // The caller supplies whether a payment method exists, since the popup does not look this
        // up itself.
        if (isHavePublishPayMethod) {
            binding.textFirst.visibility = View.GONE
            binding.iconFirst.visibility = View.VISIBLE
        } else {
            binding.textFirst.visibility = View.VISIBLE
            binding.iconFirst.visibility = View.GONE
        }
        return this
    }

    override fun getLayoutRes(): Int = R.layout.popup_publish_advertising

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Opens the user center, where a payment method can be added, then dismisses.
        binding.textFirst.setClickListenerWithDelay {
            mContext.startActivityFromContext(UserCenterActivity::class)
            dismiss()
        }
        binding.textSecond.setClickListenerWithDelay {
            val mobileAuth = App.userInfo.mobileAuth
            // Only a mobileAuth of exactly 1 skips binding; null or any other value opens the
            // phone binding screen. In that case mContext must be an AdvertisingActivity, or the
            // cast throws.
            if (mobileAuth == null || mobileAuth != 1) {
                PhoneBindingActivity.startForResult(mContext as AdvertisingActivity, 1, 257)
            }
            // Dismisses whether or not the binding screen was started.
            dismiss()
        }
        binding.imageBanner.setClickListenerWithDelay {
            dismiss()
        }
    }
}
