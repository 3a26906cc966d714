/*
 * Hosts two demo contract pages in a tabbed ViewPager2 and opens the mock user and market
 * WebSocket streams when the view is built. initView2 styles the status bar, connects both demo
 * socket managers, builds the pager and selects the tab given by the "type" extra. Swiping is
 * turned off, so pages change only through the tab layout or an RxBus CONTRACT_K_BTN event.
 * initData2 makes the close control finish the activity.
 */
package com.app.xt.ui.act.contract

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.ActivityContractDemoBinding
import com.app.xt.ui.frg.contract.ContractCoinDemoFragment
import com.app.xt.ui.frg.contract.ContractDemoFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.websocket.futures.xt.XTFuturesDemoMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoUserWebSocketManager
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import app.lang.AppSettings
import app.lang.registerInBus
import app.endpoints.EnvConfig
import app.util.setClickListenerWithDelay

class ContractDemoActivity : BaseDBActivity<ActivityContractDemoBinding>() {

    /**
     * The starting tab index is read once from the "type" extra, falling back to 0 (the first
     * page), and passed straight to the tab layout, where 0 and 1 are the two pages.
     */
    private val tabIndex: Int by lazy {
        intent.getIntExtra("type", 0)
    }

    /**
     * Each fragment is created once, and the adapter returns these same instances, so the pager
     * shows exactly these objects.
     */
    private val uContractFragment: ContractDemoFragment by lazy {
        ContractDemoFragment()
    }

    private val bContractFragment: ContractCoinDemoFragment by lazy {
        ContractCoinDemoFragment()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_contract_demo
    }

    override fun initView2() {
        //设置状态栏
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.bg_3)
            // 按是否夜间模式设置状态栏
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                // Dark status bar icons are used in day mode and light ones in night mode; where
                // dark font is unsupported, the 0.2f argument sets the bar alpha instead.
                statusBarDarkFont(!AppSettings.isDefaultNightMode)
            } else {
                statusBarDarkFont(!AppSettings.isDefaultNightMode, 0.2f)
            }
        }.init()

        //初始化WS订阅用户模拟推送
        XTFuturesDemoUserWebSocketManager.INSTANCE.connect(EnvConfig.userStreamMockUrl)
        //初始化WS订阅市场模拟推送
        XTFuturesDemoMarketPushWebSocketManager.INSTANCE.connect(EnvConfig.marketStreamMockUrl)
        val frgList =
            arrayListOf<androidx.fragment.app.Fragment>(
                uContractFragment,
                bContractFragment
            )
        //ViewPager
        mBinding.viewPager.offscreenPageLimit = frgList.size
        // Swiping is disabled, so pages change only through the tab layout attached below.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = frgList.size

            override fun createFragment(position: Int): androidx.fragment.app.Fragment =
                frgList[position]
        }
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
        mBinding.tabLayout.setCurrentItem(tabIndex)
    }

    override fun initListeners() {
        RxBus.rxBus
            .ofType(RxBusData::class.java)
            .subscribe { onRxBusEvent(it) }
            .registerInBus(this)
    }

    private fun onRxBusEvent(data: RxBusData) {
        when (data.action) {
            RxBusData.Action.CONTRACT_K_BTN -> {
                // The payload must be an ampersand-separated String, and its second field minus 2
                // is the tab index; for example, "x&3" gives 3 - 2 = 1, the second page. A
                // non-String payload, fewer than two fields or a non-numeric field throws at this
                // step.
                val extra = data.data as String
                val intervals = extra.split("&")
                mBinding.tabLayout.setCurrentItem(intervals[1].toInt() - 2)
            }
            else -> {}
        }
    }

    override fun initData2() {
        mBinding.firstText.setClickListenerWithDelay {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
