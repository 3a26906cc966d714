/*
 * Builds the home screen from HomeViewModel. initView3 attaches the shortcut grid, the market
 * list, the notice flipper and the market tab configurer. initListener wires the clicks, and
 * initData4 observes the view model's banner, notice, shortcut and ranking LiveData before asking
 * it to load each of them. Every ranking update and every change of the rg radio group goes
 * through showRanking, which reads the current tab index and replaces the whole market list. The
 * socket is subscribed in onResume and unsubscribed in onPause, while its listener is registered
 * in initData4 and removed in onDestroy.
 */
package com.app.xt.home.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setClickListenerWithDelay
import app.util.startActivityFromFragment
import app.ui.extensions.setVisibleOrGone
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.FragmentMainBinding
import com.app.xt.home.adapter.FlipperAdapter
import com.app.xt.home.adapter.MainMarketAdapter
import com.app.xt.home.adapter.UserVajraDistrictAdapter
import com.app.xt.home.viewmodel.HomeViewModel
import com.app.xt.search.ui.SearchActivity
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.ui.act.CustomScanActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.google.zxing.integration.android.IntentIntegrator
import java.util.ArrayList

/**
 * 首页：轮播图、公告、金刚区快捷入口和涨跌幅排行榜。
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Lazy, so the view model is built on first access, whether that comes from getViewModel, the
     * market adapter or a listener; the cast fails if the provider returns another type.
     */
    val homeViewModel: HomeViewModel by lazy {
        HomeViewModelProvider(this, null, null).invoke() as HomeViewModel
    }

    /**
     * Also lazy, because the adapter needs homeViewModel, which must not be built while the
     * fragment object is still being constructed.
     */
    val mainMarketAdapter: MainMarketAdapter by lazy { MainMarketAdapter(homeViewModel) }
    private val vajraAdapter = UserVajraDistrictAdapter()
    private val flipperAdapter = FlipperAdapter()


    override fun getLayoutRes(): Int = R.layout.fragment_main

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun setupViews() {
    }

    override fun initView3() {
        // Five shortcut entries per row.
        mBinding.rvVajra.layoutManager = GridLayoutManager(requireContext(), 5)
        mBinding.rvVajra.adapter = vajraAdapter
        mBinding.rvMarket.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvMarket.adapter = mainMarketAdapter
        mBinding.flipper.setAdapter(flipperAdapter)
        // The configurer gets both the tab layout and this fragment, so tab changes can reach back
        // into the fragment.
        mBinding.tabMarket.configTabLayoutConfig(MainFragmentTabConfigurer(mBinding.tabMarket, this))
        // The coin label and the rg group start hidden; setCoinLabelVisible also refreshes the
        // label text whenever it is called.
        setCoinLabelVisible(false)
        mBinding.rg.setVisibleOrGone(false)
    }

    override fun initListener() {
        mBinding.ivScan.setClickListenerWithDelay {
            // The result comes back to MainActivity, which starts the QR login.
            IntentIntegrator(requireActivity()).setCaptureActivity(CustomScanActivity::class.java).initiateScan()
        }
        mBinding.ivSearch.setClickListenerWithDelay { SearchActivity.start(requireContext()) }
        mBinding.tvLogin.setClickListenerWithDelay { startActivityFromFragment(LoginActivity::class) }
        // Any check change redraws the current ranking, so toggling tabButtonLeft immediately
        // switches the up and down tabs between the spot and ETF lists; a missing tab index counts
        // as 0.
        mBinding.rg.setOnCheckedChangeListener { _, _ -> showRanking(homeViewModel.tabIndexLiveData.value ?: 0) }
        // The clicked row's item is read back from the adapter by position and handed to the
        // K-line screen as intent extras.
        mainMarketAdapter.setOnItemClickListener { _, _, position ->
            startActivityFromFragment(SpotKLineActivity::class, MainMarketIntentExtras(mainMarketAdapter.getItem(position)))
        }
    }

    override fun initData4() {
        // Each banner emission builds a new adapter over an ArrayList copy of the list.
        homeViewModel.bannerLiveData.observe(this) {
            mBinding.banner.setAdapter(MainBannerAdapter(this, ArrayList(it)))
        }
        homeViewModel.noticeLiveData.observe(this) { flipperAdapter.setDatas(it) }
        homeViewModel.userVajraDistrictLiveData.observe(this) { vajraAdapter.setList(it) }
        // The four ranking sources all redraw through showRanking with the currently selected tab,
        // not with the tab that the changed data belongs to.
        homeViewModel.hotLiveData.observe(this) { showRanking(homeViewModel.tabIndexLiveData.value ?: 0) }
        homeViewModel.newestLiveData.observe(this) { showRanking(homeViewModel.tabIndexLiveData.value ?: 0) }
        homeViewModel.upSpotLiveData.observe(this) { showRanking(homeViewModel.tabIndexLiveData.value ?: 0) }
        homeViewModel.downSpotLiveData.observe(this) { showRanking(homeViewModel.tabIndexLiveData.value ?: 0) }
        homeViewModel.getBannerList()
        homeViewModel.getFlipper()
        homeViewModel.getUserVajraDistrictList()
        homeViewModel.getTop(true)
        homeViewModel.registerSocketListener()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the login button disappears after the user comes back from
        // LoginActivity logged in.
        mBinding.tvLogin.setVisibleOrGone(!App.userInfo.isLogin)
        // The socket is subscribed only between onResume and onPause.
        homeViewModel.subscribeSocket()
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.unsubscribeSocket()
    }

    override fun onDestroy() {
        homeViewModel.unregisterSocketListener()
        super.onDestroy()
    }

    /** The list of the selected ranking tab: 0 hot, 1 newest, 2 up and 3 down (spot or ETF). */
    private fun showRanking(index: Int) {
        // The spot/ETF choice only matters for tabs 2 and 3; tabs 0 and 1 ignore it.
        val spot = mBinding.tabButtonLeft.isChecked
        // Any index other than 0 to 2 falls into the else branch and shows the down list. A null
        // LiveData value reaches setList as null through the safe call, and toList gives the
        // adapter its own list instead of the LiveData's.
        mainMarketAdapter.setList(
            when (index) {
                0 -> homeViewModel.hotLiveData.value
                1 -> homeViewModel.newestLiveData.value
                // Only the spot lists are filtered: a row stays when isMarketForCoin accepts its s
                // value for the currently selected coin.
                2 -> if (spot) homeViewModel.upSpotLiveData.value?.filter {
                    homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                } else homeViewModel.upEtfLiveData.value
                else -> if (spot) homeViewModel.downSpotLiveData.value?.filter {
                    homeViewModel.isMarketForCoin(it.s, homeViewModel.selectedCoin)
                } else homeViewModel.downEtfLiveData.value
            }?.toList()
        )
    }

    fun setCoinLabelVisible(visible: Boolean) {
        // The text is refreshed even when the label is being hidden, so it is already current the
        // next time it is shown.
        mBinding.tvCoinLabel.text = homeViewModel.selectedCoin.uppercase()
        mBinding.tvCoinLabel.setVisibleOrGone(visible)
    }
}
