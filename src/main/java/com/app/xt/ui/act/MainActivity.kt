/*
 * Hosts the five main pages in a pager that can't be swiped and is driven by the bottom tabs. It
 * turns app-wide bus actions into tab switches. On start it asks the view model for config,
 * version, server status and ads, then reacts with the maintenance screen, the update popup, the
 * ad popup and the QR-login step. A companion list of weak references lets static helpers reach
 * the live instance after goMainPage brings it to the front. The host-line listener and the bus
 * subscription are added in initListeners and removed in onDestroy, and the two must stay paired.
 */
package com.app.xt.ui.act

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bootstrap.mApplication
import app.system.HostLineListener
import app.system.HostLineServiceProxy
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.databinding.ActivityMainBinding
import com.app.xt.ui.frg.MainMarketFragment
import com.app.xt.ui.frg.contract.ContractMainFragment
import com.app.xt.ui.frg.trading.DealFragment
import com.app.xt.util.compareVersions
import com.app.xt.util.exitOnDoubleBack
import com.app.xt.vm.MainViewModel
import com.app.xt.wallets.wallet.ui.WalletFragment
import com.app.xt.weight.popup.PopupAd
import com.app.xt.weight.popup.PopupForceDownload
import com.app.xt.weight.popup.PopupUpdateApk
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import com.google.zxing.integration.android.IntentIntegrator
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * 主页：底部五个标签（首页、行情、交易、合约、资产），资产页需要登录。
 */
class MainActivity : BaseVMActivity<ActivityMainBinding>() {

    private val mainViewModel: MainViewModel by lazy {
        // Created lazily on first use, so it is resolved only once the activity exists.
        // getViewModel() and viewModel() both return this same instance.
        MainViewModelProvider(this, null, null).invoke() as MainViewModel
    }

    override fun getViewModel(): BaseViewModel = mainViewModel

    fun viewModel(): MainViewModel = mainViewModel

    private val updatePopup by lazy { PopupUpdateApk(this) }
    private val downloadPopup by lazy { PopupForceDownload(this, mainViewModel, this) }
    private var apkUrl: String = ""
    private var busDisposable: Disposable? = null

    /**
     * Only configuration updates are handled. runOnUiThread moves that work to the main thread,
     * whatever thread calls in.
     */
    private val hostLineListener = object : HostLineListener {
        override fun updateHost(newHost: String) {
        }

        override fun updateConfiguration(newConfiguration: HostLineConfiguration) {
            runOnUiThread { applyHostLineConfiguration(newConfiguration, this@MainActivity) }
        }

        override fun resetHost(newHost: String) {
        }
    }

    fun apkUrl(): String = apkUrl

    fun downloadPopup(): PopupForceDownload = downloadPopup

    fun updatePopup(): PopupUpdateApk = updatePopup

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView2() {
        // Added here and removed in onDestroy. current() picks the newest live entry from this
        // list.
        instances.add(WeakReference(this))
        // Pages are kept alive and only switched by the bottom tabs, never by swiping.
        mBinding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count means no page is dropped while the tabs switch.
        mBinding.viewPager.offscreenPageLimit = PAGES.size
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = PAGES.size

            // Each call builds a new fragment from PAGES, so index i must match the TAB_* constant
            // of the same value.
            override fun createFragment(position: Int): Fragment = PAGES[position]()
        }
        mBinding.tabMain.configTabLayoutConfig {
            onSelectIndexChange = BottomTabSelectListener(this@MainActivity)
        }
    }

    override fun initListeners() {
        HostLineServiceProxy().addListener(hostLineListener)
        // Disposed in onDestroy. Without that, the subscription would keep this activity reachable
        // after it closes.
        busDisposable = RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // Events replayed while subscribing, before onCreate ends, are old ones.
            if (firstLoad) return@subscribe
            when (it.action) {
                RxBusData.Action.J_C_MARKET_TAB -> selectTab(TAB_MARKET)
                RxBusData.Action.J_TRADE,
                RxBusData.Action.GO_SPOT_PAGE,
                RxBusData.Action.GO_ETF_PAGE,
                RxBusData.Action.GO_MARGIN_PAGE -> selectTab(TAB_TRADE)
                RxBusData.Action.J_C_AllCOIN,
                RxBusData.Action.J_DEF_CONTRACT -> selectTab(TAB_CONTRACT)
                RxBusData.Action.J_FINANCE_PAGE -> selectTab(TAB_ASSETS)
                RxBusData.Action.LOGIN_STATUS -> {
                    // Anything other than a Boolean true, including null, is posted as logged out.
                    mainViewModel.loginChangedLiveData.postValue(it.data == true)
                    // Logging out while on the assets page goes back to the home page.
                    if (it.data == false && mBinding.viewPager.currentItem == TAB_ASSETS) selectTab(TAB_HOME)
                }
                else -> {}
            }
        }
    }

    override fun initData2() {
        mainViewModel.getProConfig()
        mainViewModel.getContractData()
        mainViewModel.startUp()
        mainViewModel.getAppVersion(false)
        mainViewModel.getServerStatus()
        // Server maintenance: the maintenance screen shows its end time, and closes itself once the flag clears.
        mainViewModel.getFlag().observe(this) { flag ->
            if (flag?.flag == true) startActivity(Intent(this, SystemMaintainActivity::class.java).also(WebTimeIntentInitializer(flag)))
        }
        // forceUpdate 1 makes the update mandatory. Any other value makes it optional.
        mainViewModel.appInfoLiveData.observe(this) { showUpdate(it.version, it.url, it.forceUpdate == 1, it.description) }
        mainViewModel.domainUrlLiveData.observe(this) { DomainConfigHandler(it) }
        // Only the first ad is shown. An empty list shows nothing.
        mainViewModel.adList().observe(this) { list ->
            list.firstOrNull()?.let { ad ->
                PopupAd(this, ad).setClickListener(AdPopupListener(ad, this)).showPopupWindow()
            }
        }
        mainViewModel.qrLoginPrivateKeyLiveData.observe(this) { key ->
            // Status 1 tells the server that the code was scanned; the login itself is confirmed
            // on QRLoginActivity.
            mainViewModel.qrLogin(key.qrKey, 1, null, null).observe(this, QrLoginResultHandler(this, key))
        }
    }

    private fun showUpdate(version: String?, url: String?, force: Boolean, content: String?) {
        val current = packageManager.getPackageInfo(packageName, 0).versionName
        // No popup is shown when there is no download URL or when compareVersions(current,
        // version) is false. apkUrl is stored only when a popup is shown.
        if (url.isNullOrEmpty() || !compareVersions(current, version)) return
        apkUrl = url
        updatePopup.setListener(MainActivityUpdateListener(this)).setGoogle(false)
            .setConstraint(force).setContent(content.orEmpty()).showPopupWindow()
    }

    /** Switches the pager and the bottom tabs together; the assets page asks for a login first. */
    fun selectTab(index: Int) {
        mBinding.tabMain.setCurrentItem(index)
    }

    fun reloadAfterLineSwitch() {
        mainViewModel.getAppVersion(false)
        // Asks again for the version and the ad list after a line switch.
        mainViewModel.adList()
    }

    /** A code scanned from the home page: a QR login asks the server for its key first. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // Cancelled scans and empty contents are ignored. Only a non-empty result asks for the
        // QR-login key.
        if (resultCode == Activity.RESULT_OK && !result?.contents.isNullOrEmpty()) {
            mainViewModel.getPrivateKey(result?.contents)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitOnDoubleBack(this, 2000, this)
    }

    override fun onDestroy() {
        HostLineServiceProxy().removeListener(hostLineListener)
        busDisposable?.dispose()
        // This also drops entries whose activity was already collected, so the list doesn't grow
        // over repeated recreations.
        instances.removeAll { it.get() == null || it.get() == this }
        super.onDestroy()
    }

    companion object {
        const val TAB_HOME = 0
        const val TAB_MARKET = 1
        const val TAB_TRADE = 2
        const val TAB_CONTRACT = 3
        const val TAB_ASSETS = 4

        /**
         * The order follows the TAB_* constants: 0 home, 1 market, 2 trade, 3 contract, 4 assets.
         */
        private val PAGES: List<() -> Fragment> = listOf(
            MainFragmentFactory,
            { MainMarketFragment() },
            { DealFragment() },
            { ContractMainFragment() },
            { WalletFragment() },
        )

        /**
         * Weak references let a finished activity be collected even if it is still listed.
         */
        private val instances = mutableListOf<WeakReference<MainActivity>>()

        /**
         * Returns the newest live instance, or null when none is left.
         */
        private fun current(): MainActivity? = instances.lastOrNull { it.get() != null }?.get()

        /** Brings the main page to the front, closing the screens opened above it. */
        fun goMainPage() {
            // Falls back to the application context when no activity is current. Starting from
            // that context needs FLAG_ACTIVITY_NEW_TASK, which is added below.
            val context = App.getCurrentActivity()?.get() ?: mApplication
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun showMain() = goMainPage()

        /** Closes every screen above the main page. */
        fun finishAllInstance() = goMainPage()

        /** The contract page was asked for on the bus; the main page shows it. */
        fun jumpFragmentCommand() {
            goMainPage()
            // startActivity returns before the page is shown, so this acts on the instance already
            // listed. If there is none, no tab is selected.
            current()?.selectTab(TAB_CONTRACT)
        }

        fun openMarket(symbol: String?) {
            // The event is posted before the main page is raised. The subscriber switches to the
            // trade tab only once firstLoad has cleared.
            RxBus.post(RxBusData.Action.GO_SPOT_PAGE.createRxBusData(Pair(symbol, "BUY")))
            goMainPage()
        }

        fun openContract(symbol: String?) {
            // A null symbol is sent as an empty string, paired with "0".
            RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(symbol ?: "", "0")))
            goMainPage()
        }
    }
}
