/*
 * Hosts the wallet screen: five wallet pages are built into a list and shown in a ViewPager2 with
 * swiping turned off, so only the tab bar and bus events change the page. RxBus events switch the
 * top tab, forward a value to the futures page, or reapply status bar styling after a day/night
 * switch. The coin config list is fetched only when MarketCache.spotCoins is empty, and every
 * non-null result is written back into that cache.
 */
package com.app.xt.wallets.wallet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.FragmentWalletBinding
import com.app.xt.wallets.wallet.vm.WalletViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import app.databinding.ids.MarketCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.util.isNotEmptyObject

class WalletFragment : BaseFragment<FragmentWalletBinding>() {

    val walletViewModel: WalletViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_wallet
    override fun getViewModel(): WalletViewModel = walletViewModel
    private val fragments = mutableListOf<Fragment>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.statusBarView)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                // Dark status bar icons are used unless the app is in night mode. When the device
                // can't draw dark icons, the else branch passes an alpha of 0.2 instead.
                statusBarDarkFont(!AppSettings.isDefaultNightMode())
            } else {
                statusBarDarkFont(true, 0.2f)
            }
        }.init()
    }

    override fun initView3() {
        fragments.apply {
            add(WalletOverviewFragment())   // 总览
            add(WalletSpotFragment())       // 现货
            add(WalletMarginFragment())     // 杠杆
            add(WalletFuturesFragment())    // 合约
            add(WalletFinanceFragment())    // 理财
        }

        initViewPage()
    }

    private fun initViewPage() {
        mBinding.vpWallet.apply {
            // Set to the page count (5), so once a page is created it is not dropped when
            // switching tabs.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@WalletFragment) {
                // Returns the instances already in the list, so page position equals list order: 0
                // overview, 1 spot, 2 margin, 3 futures, 4 finance.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }
        ViewPager2Delegate.attach(mBinding.vpWallet, mBinding.tabWallet)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun initEvents() {
        RxBus.instance.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.WALLET_CHANGE_TAB -> {
                    // The data is a page index in the list order above; for example, 3 selects
                    // WalletFuturesFragment. A non-Int value throws a ClassCastException here.
                    mBinding.tabWallet.setCurrentItem(it.data as Int)
                }
                RxBusData.Action.WALLET_CHANGE_FUTURES_TAB -> {
                    // Expects a Pair of a tab index and a value for the futures page. If first
                    // fails the check, the whole event is ignored.
                    val pair = it.data as Pair<*, *>
                    if (pair.first.isNotEmptyObject()) {
                        mBinding.tabWallet.setCurrentItem(pair.first as Int)
                        // After the tab switch, the second value is re-posted on the bus as a
                        // WALLET_CHANGE_FUTURES_PAGE event.
                        RxBus.instance.post(RxBusData.Action.WALLET_CHANGE_FUTURES_PAGE.createRxBusData(pair.second))
                    }
                }
                RxBusData.Action.C_NIGHT_CHANGE -> {  // reapply the status bar style after a day/night switch
                    ImmersionBar.with(this@WalletFragment, false).apply {
                        statusBarColor(R.color.transparent)
                        if (ImmersionBar.isSupportStatusBarDarkFont()) {
                            statusBarDarkFont(!AppSettings.isDefaultNightMode())
                        } else {
                            statusBarDarkFont(false, 0.2f)
                        }
                    }.init()
                }
                else -> {

                }
            }

        }
    }

    override fun initData() {
        // Fetches only when the cache is empty, but the observer below is always attached. Any
        // emission still overwrites the cache that WalletFuturesAdapter reads its precision from.
        if (MarketCache.spotCoins.isEmpty()){
            walletViewModel.loadCoinConfigList()
        }
        walletViewModel.getCoinConfigListLiveData().observe(this){
            it?.let { list ->
                MarketCache.spotCoins = list
            }
        }

    }


    override fun onVisible() {
        super.onVisible()
        // Reapplies the transparent status bar styling 100 ms after the page becomes visible. Here
        // the fallback for devices without dark-font support passes false.
        Handler().postDelayed({
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.transparent)
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    statusBarDarkFont(!AppSettings.isDefaultNightMode())
                } else {
                    statusBarDarkFont(false, 0.2f)
                }
            }.init()
        }, 100)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Bus cleanup is keyed on this fragment and runs in onDestroy, not in onDestroyView.
        RxBus.instance.dispose(this)
    }
}
