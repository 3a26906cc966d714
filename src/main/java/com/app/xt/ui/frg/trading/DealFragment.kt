/*
 * Hosts three SpotTradeFragment pages, created with the keys SPOT, ETF and LEVER, inside a
 * ViewPager2 that the user cannot swipe, with the tab bar kept in step through ViewPager2Delegate.
 * RxBus events move both the tab bar and the pager to a page index. The status bar is styled when
 * the view is created, 100 ms after the fragment becomes visible, and on the night-mode event.
 * Theme and language LiveData from the activity's MainViewModel re-apply tab colours and titles.
 * onResume reads the lateinit page fields, so initViewPager must have run before it, or the access
 * throws.
 */
package com.app.xt.ui.frg.trading

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.locale.LocaleHelper
import app.util.setClickListenerWithDelay
import app.util.startActivityFromFragment
import analytics.AnalyticsTracker
import com.app.xt.R
import com.app.xt.databinding.FragmentDealBinding
import com.app.xt.spot.trade.ui.trade.SpotTradeFragment
import com.app.xt.ui.act.ETFIndexKlineActivity
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar

/**
 * 交易主页面 现货 + ETF + 杠杆
 */
class DealFragment : BaseFragment<FragmentDealBinding>() {

    /**
     * This fragment has no view model of its own; shared state comes from mainViewModel below.
     */
    override fun getViewModel(): Nothing? = null

    /**
     * Assigned only in initViewPager and kept as fields so onResume can forward the resume call to
     * each page.
     */
    private lateinit var mTradeFragment: SpotTradeFragment
    private lateinit var mEtfFragment: SpotTradeFragment
    private lateinit var mLeverFragment: SpotTradeFragment

    /**
     * List order sets the page index used everywhere below: 0 is SPOT, 1 is ETF, 2 is LEVER.
     */
    private val fragments = mutableListOf<Fragment>()

    private val mainViewModel by lazy {
        // Scoped to the hosting activity, so the instance is shared with anything else using that
        // activity as owner; the host must be a BaseActivity or the cast throws.
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())[MainViewModel::class.java]
    }

    override fun getLayoutRes(): Int = R.layout.fragment_deal

    override fun initView() {
        updateTexts()
    }

    override fun onVisible() {
        super.onVisible()
        // 延迟刷新状态栏样式
        Handler().postDelayed({
            // The same styling block appears in onViewCreated and the night-mode event. Only
            // onViewCreated passes true to statusBarDarkFont(.., 0.2f), so keep the copies in step.
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.c_f2f7ff)
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    statusBarDarkFont(!AppSettings.isDefaultNightMode())
                } else {
                    statusBarDarkFont(false, 0.2f)
                }
                init()
            }
        }, 100L)
    }

    private fun initViewPager() {
        mTradeFragment = SpotTradeFragment.newInstance("SPOT")
        mEtfFragment = SpotTradeFragment.newInstance("ETF")
        mLeverFragment = SpotTradeFragment.newInstance("LEVER")
        fragments.add(mTradeFragment)
        fragments.add(mEtfFragment)
        fragments.add(mLeverFragment)

        mBinding.dealVp.run {
            // The limit equals the page count (3), so every page stays attached when another tab
            // is selected.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false // 禁止 ViewPager2 左右滑动
            adapter = object : FragmentStateAdapter(this@DealFragment) { // 绑定 FragmentStateAdapter
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instances from the list instead of creating new ones,
                    // so the lateinit fields refer to the same fragments the pager shows.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }


        // Links tab selection to the pager; the pager itself takes no swipe input, so tabs and bus
        // events are the ways to change page.
        ViewPager2Delegate.attach(mBinding.dealVp, mBinding.tabDeal)
    }

    private fun updateTexts() {
        mBinding.run {
            tvFirstTitle.text = getString(R.string.text5258)
            tvSecondTitle.text = getString(R.string.text4948)
            tvEtf.text = getString(R.string.etf)
            tvFiat.text = getString(R.string.fiat)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only pages that are already resumed receive onParentResume, so a page whose own
        // lifecycle has not reached resume is left alone.
        if (mTradeFragment.isResumed) {
            mTradeFragment.onParentResume()
        }
        if (mEtfFragment.isResumed) {
            mEtfFragment.onParentResume()
        }
        if (mLeverFragment.isResumed) {
            mLeverFragment.onParentResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets ImmersionBar adjust the title bar for the status bar before the bar is styled
        // below.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)

        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.c_f2f7ff)
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                statusBarDarkFont(!AppSettings.isDefaultNightMode())
            } else {
                statusBarDarkFont(true, 0.2f)
            }
            init()
        }
    }

    override fun initData() {
        initViewPager()
        setTabLayout()
    }

    override fun initEvents() {
        // Bound to this fragment's lifecycle through bindLifecycle; every navigation case sets the
        // tab bar and the pager to the same index.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                //现货选择 ETF
                RxBusData.Action.SPOT_CHOOSE_ETF -> {
                    mBinding.tabDeal.setCurrentItem(1)
                    mBinding.dealVp.setCurrentItem(1, true)
                }

                //ETF 选择现货
                RxBusData.Action.ETF_CHOOSE_SPOT -> {
                    mBinding.tabDeal.setCurrentItem(0)
                    mBinding.dealVp.setCurrentItem(0, true)
                }

                RxBusData.Action.J_TRADE -> {
                    // The payload must be an Int or the cast throws; for example data 2 selects
                    // the LEVER page.
                    val index = it.data as Int
                    mBinding.tabDeal.setCurrentItem(index)
                    mBinding.dealVp.setCurrentItem(index, true)
                }
                // 现货
                RxBusData.Action.GO_SPOT_PAGE -> {
                    mBinding.tabDeal.setCurrentItem(0)
                    mBinding.dealVp.setCurrentItem(0, true)
                }
                // ETF
                RxBusData.Action.GO_ETF_PAGE -> {
                    mBinding.tabDeal.setCurrentItem(1)
                    mBinding.dealVp.setCurrentItem(1, true)
                }
                // 杠杆
                RxBusData.Action.GO_MARGIN_PAGE -> {
                    mBinding.tabDeal.setCurrentItem(2)
                    mBinding.dealVp.setCurrentItem(2, true)
                }
                RxBusData.Action.C_NIGHT_CHANGE -> {
                    // Exceptions from the styling are printed and swallowed so they do not escape
                    // the subscriber.
                    try {
                        ImmersionBar.with(this, false).apply {
                            statusBarColor(R.color.c_f2f7ff)
                            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                                statusBarDarkFont(!AppSettings.isDefaultNightMode())
                            } else {
                                statusBarDarkFont(false, 0.2f)
                            }
                            init()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                else -> {}
            }
        }.bindLifecycle(this)
        // Each emission re-applies the tab colours; the payload value itself is ignored.
        mainViewModel.reportLiveData.observe(this) {
            onThemeChanged(it)
        }
        // Each emission re-applies the title texts; the payload value itself is ignored.
        mainViewModel.checkCountryLiveData.observe(this) {
            onLanguageChanged(it)
        }

        mBinding.tvEtf.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("ce_etf")
            startActivityFromFragment(ETFIndexKlineActivity::class)
        }
        mBinding.tvFiat.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("ce_fiat")
            // Mainland China users open the fiat screen without the extra argument, everyone else
            // with 1.
            if (LocaleHelper.isMainlandChina) {
                FiatCoinActivity.launcher.start(it.context)
            } else {
                FiatCoinActivity.launcher.start(it.context, 1)
            }
        }
    }

    private fun setTabLayout() {
        mBinding.tabDeal.configTabLayoutConfig {
            // Also called from onThemeChanged, so the colours are resolved again from the current
            // context each time.
            setTabDeselectColor(ContextCompat.getColor(requireContext(), R.color.c_357ef8))
            setTabSelectColor(ContextCompat.getColor(requireContext(), R.color.c_16171f))
        }

    }


    private fun onThemeChanged(event: Boolean?) {
        // Skipped while isFirstLoad() is true, since initData has already set the tab colours.
        if (isFirstLoad()) {
            return
        }
        setTabLayout()
    }

    private fun onLanguageChanged(event: Boolean?) {
        // Skipped while isFirstLoad() is true, since initView has already set the texts.
        if (isFirstLoad()) {
            return
        }
        updateTexts()
    }
}
