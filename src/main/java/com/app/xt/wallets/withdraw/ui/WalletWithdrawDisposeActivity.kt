/*
 * Shows the withdraw outcome screen. Launcher.start packs the amount and currency name into intent
 * extras, and initListeners reads them back under the same keys to show the amount with the
 * uppercased symbol. The back icon closes the screen; the history link opens funding records with
 * "withdraw".
 */
package com.app.xt.wallets.withdraw.ui

import android.content.Context
import android.content.Intent

import app.util.setClickListenerWithDelay

import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityWalletWithdrawDisposeBinding
import com.app.xtlib.base.act.BaseDBActivity

class WalletWithdrawDisposeActivity : BaseDBActivity<ActivityWalletWithdrawDisposeBinding>() {

    companion object Launcher {
        fun start(context: Context, amount: String, currencyName: String) {
            val intent = Intent(context, WalletWithdrawDisposeActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("currencyName", currencyName)
            context.startActivity(intent)
        }
    }

    override fun initEvents() {
        binding.imgBack.setClickListenerWithDelay { finish() }
        binding.tvLookHistory.setClickListenerWithDelay { WalletsRouters.openSpotFoundingRecords("withdraw"); }
    }

    override fun initListeners() {
        // If either extra is missing, the string template prints "null" in its place, e.g. "null
        // USDT".
        val withDrawAmount: String? = intent.getStringExtra("amount")
        val symbol: String? = intent.getStringExtra("currencyName")
        binding.tvAmount.text = "$withDrawAmount ${symbol?.uppercase()}"
    }

    override fun initView2() {}

    override fun getLayoutId2(): Int = R.layout.activity_wallet_withdraw_dispose

}
