/*
 * Builds the contract home screen: a two-page ViewPager2 of contract fragments, switched through
 * the lineLastX13 tab view, plus three entry buttons for grid trading, copy trading and demo
 * trading. The status bar style is applied when the view is created, again 100 ms after each time
 * the fragment becomes visible, and on night-mode bus events. RxBus events pick the visible page,
 * and the MainViewModel country check re-sets the tab titles. The buttons write tabIndex, and the
 * open-account popup's callback reads it to send the user on to the screen that was tapped.
 */
package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.FragmentContractMainLayoutBinding
import com.app.xt.futures.zalmevik2th.main.DocumentaryPlazaActivity
import com.app.xt.ui.act.contract.ContractDemoActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.RxBusData.Action
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.contract.format.ContractSettings
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.showToast
import analytics.AnalyticsTracker
import tracking.EventParams
import app.futures.contract.FuturesNavigator
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContractMainFragment : BaseMultipleVMFragment<FragmentContractMainLayoutBinding>() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity's other fragments;
     * the host must be a BaseActivity or the cast throws.
     */
    private val mMainViewModel by lazy { ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(MainViewModel::class.java) }
    private val contractViewModel: ContractViewModel by lazy { getViewModel(ContractViewModel::class, null, null) }
    /**
     * The same lazy instances are handed to the pager adapter, so each page always shows one
     * fragment object.
     */
    private val mUContract by lazy { ContractFragment() }
    private val mBContract by lazy { ContractCoinFragment() }
    /**
     * Entry last tapped: 0 grid, 1 copy trade, 2 demo; read later by the popup's success callback.
     */
    private var tabIndex: Int = 0

    override fun onVisible() {
        super.onVisible()
        // Restores the white status bar, with its font colour following night mode, 100 ms after
        // the fragment is shown again.
        Handler().postDelayed({
            // Dark status bar font in day mode where the device supports it
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.c_FFFFFF)
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    statusBarDarkFont(!AppSettings.defaultNightMode)
                } else {
                    statusBarDarkFont(false, 0.2f)
                }
                init()
            }
        }, 100)
    }


    override fun initView() {
        refreshTabTitles()
        val fragmentArrayList =
            arrayListOf(mUContract, mBContract)

        mBinding.vp.apply {
            // A limit of 2 keeps both pages alive; swiping is off, so pages change only through
            // the tab view or setCurrentItem.
            offscreenPageLimit = fragmentArrayList.size
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@ContractMainFragment) {
                override fun getItemCount(): Int = fragmentArrayList.size
                // Returns the held instances rather than new ones, so state set on them persists
                // across page changes.
                override fun createFragment(position: Int): Fragment =
                    fragmentArrayList[position]
            }
        }.also {
            // Links the pager to the tab view so a tab tap selects its page.
            ViewPager2Delegate.attach(it, mBinding.lineLastX13)
        }
    }

    /**
     * Returns true only when the user is logged in and U futures are opened; otherwise it opens
     * login or the open-account popup and returns false.
     */
    private fun isLoggedIn(): Boolean {
        if (!App.userInfo.isLogin) {
            go(LoginActivity::class)
            return false
        }
        if (!ContractSettings.isUFutureOpened) {
            showOpenContract()
            return false
        }
        return true
    }

    /**
     * Called from initView and again on each country-check update, so the labels are re-read from
     * resources.
     */
    private fun refreshTabTitles() {
        mBinding.apply {
            titleBarX01.text = getString(R.string.contract)
            followOrderX01.text = getString(R.string.copy_trade_sub_title)
            aX0112.text = getString(R.string.advanced_perpetual)
            followOrder.text = getString(R.string.documenting)
            demoTrade.text = getString(R.string.rookie_demo_trading)
        }
    }



    /**
     * On confirm, it subscribes to the account-open result; when that emits, it marks U futures as
     * opened, shows a toast and routes by tabIndex.
     */
    private fun showOpenContract() {
        CenterPopupCustom(requireContext()).apply {
            updateContent(
                getString(R.string.exp_order_cancel),
                getString(R.string.contract_open),
                getString(R.string.exp_order_confirm),
                getString(R.string.contract_cancel)
            )
            setFinishListener {
                contractViewModel.observeAccountOpen().observe(this@ContractMainFragment) {
                    ContractSettings.isUFutureOpened = true
                    getString(R.string.open_success)
                        .showToast()

                    // For example, tapping aX0112 sets tabIndex to 0, so a successful opening goes
                    // straight to the grid for uNewContract.
                    when (tabIndex) {
                        0 -> FuturesNavigator.navigateToGrid(
                            ContractSettings.uNewContract
                        )
                        1 -> {
                            DocumentaryPlazaActivity.start(requireContext())
                        }

                        else -> {

                            AnalyticsTracker
                                .logFirebaseEvent("RookieClickIntoDemoTrading",
                                    EventParams().apply {
                                        put("entrance", "Experience now")
                                    })

                            // 新手练习
                            this@ContractMainFragment.go(ContractDemoActivity::class) {
                                putExtra("type", 0)
                            }
                        }
                    }
                }
            }
            showPopupWindow()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.statusBarView)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.c_FFFFFF)
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                statusBarDarkFont(!AppSettings.defaultNightMode)
            } else {
                statusBarDarkFont(true, 0.2f)
            }
            init()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_contract_main_layout

    override fun getViewModels(): Array<BaseViewModel> = arrayOf(mMainViewModel, contractViewModel)

    override fun initData() {
        // The subscription is tied to this fragment's lifecycle through bindLifecycle.
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    Action.J_DEF_CONTRACT -> {
                        // The payload must be an Int page index, 0 or 1, or the cast throws.
                        var type = it.data as Int
                        mBinding.lineLastX13.setCurrentItem(type)
                    }

                    Action.CONTRACT_K_BTN -> {
                        // The payload is a string like "x&1", and the part after "&" is the page
                        // index; a string with no "&" makes idx[1] throw.
                        var idx = (it.data as String).split("&")

                        mBinding.lineLastX13.setCurrentItem(idx[1].toInt())
                    }

                    Action.C_NIGHT_CHANGE -> {
                        ImmersionBar.with(this, false).apply {
                            statusBarColor(R.color.c_FFFFFF)
                            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                                statusBarDarkFont(!AppSettings.defaultNightMode)
                            } else {
                                statusBarDarkFont(false, 0.2f)
                            }
                            init()
                        }
                    }

                    else -> {}
                }
            }.bindLifecycle(this)

        // Each country-check emission re-applies the tab titles.
        mMainViewModel.checkCountryLiveData.observe(this) {
            refreshTabTitles()
        }
    }

    override fun initEvents() {
        // Sets contract type 0 on the Koin ContractViewModel before any click handler runs.
        contractViewModel.setContractType(0)

        mBinding.apply {
            aX0112.setClickListenerWithDelay {
                tabIndex = 0
                // Only this entry passes through the login and account-open gate.
                if (isLoggedIn()) {
                    FuturesNavigator.navigateToGrid(
                        ContractSettings.uNewContract
                    )
                }
            }

            followOrder.setClickListenerWithDelay {
                tabIndex = 1
                // The copy-trade plaza opens without any login check.
                DocumentaryPlazaActivity.start(requireContext())
            }

            demoTrade.setClickListenerWithDelay {
                tabIndex = 2
                // Logs the demo-entry analytics event before opening demo trading with type 0.
                AnalyticsTracker
                    .logFirebaseEvent("RookieClickIntoDemoTrading",
                        EventParams().apply {
                            put("entrance", "Experience now")
                        })

                // 新手练习
                go(ContractDemoActivity::class) {
                    putExtra("type", 0)
                }
            }
        }
    }
}
