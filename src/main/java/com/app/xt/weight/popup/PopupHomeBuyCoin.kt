/*
 * Bottom sheet for buying crypto with three entries: a peer-to-peer screen, a third-party screen
 * opened through FiatCoinActivity.start, and the order list, which requires login. Each entry logs
 * an analytics event, opens its screen and dismisses the sheet. initShowThirdParty can be chained
 * after construction to set the third-party row's visibility asynchronously.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import analytics.AnalyticsTracker
import app.ui.extensions.setVisibleOrGone
import app.util.DataState
import app.util.EmptyState
import app.util.setClickListenerWithDelay
import app.util.startActivityFromContext
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.PopupHomeBuyCoinBinding
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.BaseBottomPopup
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import thirdparty.ThirdPartyServiceProxy

class PopupHomeBuyCoin(context: Context) :
    BaseBottomPopup<PopupHomeBuyCoinBinding>(context) {
    override fun getLayoutRes(): Int = R.layout.popup_home_buy_coin

    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }
        binding.clTwo.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("ce_buy-crypto-p2p-trading")
            context.startActivityFromContext(FiatCoinActivity::class)
            dismiss()
        }
        binding.clThree.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("ce_buy-crypto-p2p-third-party")
            FiatCoinActivity.start(context, 1, 0)
            dismiss()
        }
        binding.clOne.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("ce_buy-crypto-order")
            // Logged-in users open their orders, others are sent to login
            val state = if (App.userInfo.isLogin) {
                context.startActivityFromContext(OTCOrderActivity::class)
                DataState(Unit)
            } else {
                EmptyState
            }
            // DataState means the order screen has already been started, so that branch only reads
            // the data; EmptyState is the only case that opens login.
            when (state) {
                is DataState<*> -> state.data
                EmptyState -> context.startActivityFromContext(LoginActivity::class)
            }
            dismiss()
        }
    }

    fun initShowThirdParty(): PopupHomeBuyCoin {
        // Runs on the main thread, so the binding can be touched after the suspend call. The row
        // is gone when isAvailable returns true, and shown when it returns false or when the check
        // throws.
        MainScope().launch {
            try{
                val isShow = ThirdPartyServiceProxy().isAvailable()
                binding.clThree.setVisibleOrGone(!isShow)
            }catch (ex:Exception){
                binding.clThree.setVisibleOrGone(true)
            }
        }
        return this@PopupHomeBuyCoin
    }
}
