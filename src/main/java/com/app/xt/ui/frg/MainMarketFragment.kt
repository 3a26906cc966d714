/*
 * Hosts four market pages in a ViewPager2 whose swiping is disabled, so pages change only through
 * the linked tab layout or through bus events. initView sets the tab titles, builds the pages and
 * colours the tabs. initData re-runs the title and colour setup whenever the activity-scoped
 * MainViewModel emits. It also listens on RxBus for jump actions that move the tab and the pager
 * to a page index together, and for night-mode changes. The status bar is made transparent, with a
 * font colour that follows night mode, both on view creation and again each time the fragment
 * becomes visible.
 */
package com.app.xt.ui.frg

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.FragmentMainMarketLayoutBinding
import com.app.xt.search.ui.SearchActivity
import com.app.xt.spot.quote.ui.SpotQuoteFragment
import com.app.xt.ui.frg.etf.ETFIndexFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import app.lang.AppSettings
import app.lang.registerInBus
import app.util.setClickListenerWithDelay

class MainMarketFragment : BaseFragment<FragmentMainMarketLayoutBinding>() {
    override fun onVisible(){
        super.onVisible()
        // Runs the style 100 ms later on the current thread's looper instead of immediately, so it
        // is applied after the visibility change is handled.
        Handler().postDelayed({
            this.applyStatusBarStyle()
        },100)
    }
    private fun applyStatusBarStyle(){
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            // On devices that support a dark status bar font, dark text is used in day mode and
            // light text in night mode; otherwise dark text is requested with a 0.2 alpha on the
            // bar.
            if (ImmersionBar.isSupportStatusBarDarkFont()){
                statusBarDarkFont(!AppSettings.isDefaultNightMode())
            }else {
                statusBarDarkFont(true,0.2f)
            }
        }.init()
    }
    lateinit var mSpotMarketFragment: SpotQuoteFragment
    lateinit var mContractMarketFragment: ContractMarketFragment
    lateinit var mPlateMarketFragment: SpotQuoteFragment
    lateinit var mETFIndexFragment: ETFIndexFragment

    /**
     * Pages in tab order: 0 spot, 1 contract, 2 the second SpotQuoteFragment, 3 ETF. Indices sent
     * over RxBus refer to this order.
     */
    private val fragments = mutableListOf<Fragment>()
    override fun initData() {
        mainViewModel.reportLiveData.observe(this){
            setTabLayout()
        }
        mainViewModel.checkCountryLiveData.observe(this){
            setTabTitles()
        }

        // The tab and the pager are set to the same index each time, so the selected tab matches
        // the page shown.
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe{
                when(it.action){
                    RxBusData.Action.J_ETF ->{
                        mBinding.tabDeal.setCurrentItem(0,true)
                        mBinding.dealVp.currentItem = 0
                    }
                    RxBusData.Action.J_DEFI,RxBusData.Action.J_MEMEs ->{
                        mBinding.tabDeal.setCurrentItem(2,true)
                        mBinding.dealVp.currentItem = 2
                    }
                    RxBusData.Action.C_NIGHT_CHANGE -> {
                        applyStatusBarStyle()
                    }
                    RxBusData.Action.J_C_MARKET_TAB ->{
                        // The event data must be an Int page index from 0 to 3. Any other type
                        // fails this cast.
                        val tab = it.data as Int
                        mBinding.tabDeal.setCurrentItem(tab,true)
                        mBinding.dealVp.currentItem = tab
                    }
                    else ->{}
                }
            }.registerInBus(this)
    }

    override fun initView() {
        setTabTitles()
        initFragments()
        setTabLayout()
    }
    private fun setTabLayout(){
            mBinding.tabDeal.configTabLayoutConfig {
                tabDeselectColor = ContextCompat.getColor(requireContext(), R.color.tabTextGray)
                tabSelectColor = ContextCompat.getColor(requireContext(), R.color.tabTextWhite)
            }
    }
    private fun setTabTitles() {
        mBinding.firstTabTv.text = getString(R.string.x2261)
        mBinding.secondTabTv.text = getString(R.string.x2120)
        mBinding.thirdTabTv.text = getString(R.string.x245)
        mBinding.fourthTabTv.text = getString(R.string.x659)
    }

    private fun initFragments() {
        // The two SpotQuoteFragment pages differ only in the second flag passed to newInstance.
        mSpotMarketFragment = SpotQuoteFragment.newInstance(true,false,"SPOT")
        mContractMarketFragment = ContractMarketFragment()
        mPlateMarketFragment = SpotQuoteFragment.newInstance(true,true,"SPOT")
        mETFIndexFragment = ETFIndexFragment()
        fragments.add(mSpotMarketFragment)
        fragments.add(mContractMarketFragment)
        fragments.add(mPlateMarketFragment)
        fragments.add(mETFIndexFragment)

        mBinding.dealVp.apply {
            // 设置离屏缓存数
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            // 使用FragmentStateAdapter实现
            adapter = object : FragmentStateAdapter(this@MainMarketFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the instances built above instead of new ones, so the lateinit
                    // fields refer to the fragments that are actually shown.
                    return fragments[position]
                }
                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        }
        // 使用ViewPager2Delegate绑定TabLayout和ViewPager2
        ViewPager2Delegate.attach(mBinding.dealVp,mBinding.tabDeal)
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_market_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews() // 清除视图资源
    }

    override fun initEvents() {
        mBinding.searchIv.setClickListenerWithDelay{
            SearchActivity.start(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(this,mBinding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            if (ImmersionBar.isSupportStatusBarDarkFont()){
                statusBarDarkFont(!AppSettings.isDefaultNightMode())
            }else {
                statusBarDarkFont(true,0.2f)
            }
        }.init()
    }

    override fun getViewModel() = null

    private val mainViewModel by lazy {
        // The ViewModel is scoped to the host activity, so its LiveData is shared with other
        // screens of that activity. The host must be a BaseActivity, and the model is first read
        // only after the fragment is attached.
        ViewModelProvider(context as BaseActivity,ViewModelProvider.NewInstanceFactory()).get(
            MainViewModel::class.java)
    }
}
