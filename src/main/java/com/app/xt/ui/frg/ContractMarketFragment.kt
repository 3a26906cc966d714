/*
 * Hosts five contract market pages in a ViewPager2 with a linked tab layout and drives a
 * ContractAllViewModel for market data. initView builds the pager from five lazily created
 * MarketContractFragment instances, initData sets the tab titles and starts symbol, ticker and
 * subscription loads, and initEvents listens on RxBus for tab-switch requests. Becoming visible
 * subscribes to market push and onPause unsubscribes, while onDestroy disposes the bus
 * subscription registered against this fragment.
 */
package com.app.xt.ui.frg

import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AnalyticsTracker
import com.app.xt.R
import com.app.xt.databinding.FragmentContractMarketLayoutBinding
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractAllViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.lang.registerInBus

class ContractMarketFragment : BaseFragment<FragmentContractMarketLayoutBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_contract_market_layout

    /**
     * Each page is created once, on first access, with its own index from 1 to 5, and the same
     * instance is reused afterwards.
     */
    private val mUContract: MarketContractFragment by lazy {
        MarketContractFragment.newInstance(1)
    }
    private val mBContract: MarketContractFragment by lazy {
        MarketContractFragment.newInstance(2)
    }

    private val mUDContract: MarketContractFragment by lazy {
        MarketContractFragment.newInstance(3)
    }
    private val mBDContract: MarketContractFragment by lazy {
        MarketContractFragment.newInstance(4)
    }

    private val mUPContract: MarketContractFragment by lazy {
        MarketContractFragment.newInstance(5)
    }

    // Resolves the view model through the lifecycle owner, without qualifier or parameters
    private val mViewModel: ContractAllViewModel by lazy {
        this@ContractMarketFragment.getViewModel(ContractAllViewModel::class, null, null)
    }

    /**
     * Each time the fragment becomes visible it subscribes to push again and reloads both symbol
     * lists, undoing what onPause switched off.
     */
    override fun onVisible() {
        mViewModel.subscribeMarketPush()
        mViewModel.requestSubscription()

        mViewModel.loadUSymbolList()
        mViewModel.loadBSymbolList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the RxBus subscription that initEvents tied to this fragment, so the bus no
        // longer calls into a destroyed view.
        RxBus.instance.dispose(this@ContractMarketFragment)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.setActive(false)
        mViewModel.unsubscribeMarketPush()
    }

    override fun initData() {
        mBinding.apply {
            tvUContract.text = getString(R.string.J_C_CURRENCY_CONTRACTS)
            tvBContract.text = getString(R.string.J_C_CLOSED_CCONTRACTS)
            tvUDContract.text = getString(R.string.J_C_CURRENCY_ALL_CONTRACT)
            tvBDContract.text = getString(R.string.J_C_CLOSE_CONTRACTS)
            tvUPContract.text = getString(R.string.J_T_OPTIONS)
        }

        mViewModel.switchContractType(0)
        mViewModel.loadUSymbolList()
        mViewModel.loadBSymbolList()

        //加载tickers
        mViewModel.loadUTickers()
        mViewModel.loadBTickers()

        mViewModel.requestSubscription()
        // Observed with this fragment as lifecycle owner, so every new uSymbolList value triggers
        // loadPlateList.
        mViewModel.uSymbolList.observe(this) {
            //加载板块数据
            mViewModel.loadPlateList()
        }
    }

    override fun initEvents() {
        RxBus.instance.subject.ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    RxBusData.Action.J_C_FUTURES_TAB -> {
                        // The sender must put an Int in data; the tab layout and pager get the
                        // same index so they stay in step.
                        val position = it.data as Int
                        mBinding.dslTabLayout.setCurrentItem(position)
                        mBinding.viewPager.currentItem = position
                    }
                    else -> {

                    }
                }
            }.registerInBus(this@ContractMarketFragment)
    }

    override fun initView() {
        AnalyticsTracker.logEvent("pv_market_futures")
        //初始化行情tab
        arrayListOf(
            mUContract,
            mBContract,
            mUDContract,
            mBDContract,
            mUPContract
        )
            .also {
                // With the limit equal to the page count (5), all pages stay created while
                // switching tabs.
                mBinding.viewPager.offscreenPageLimit = it.size
                }.also {
                    mBinding.viewPager.adapter = object : FragmentStateAdapter(this@ContractMarketFragment) {
                        override fun getItemCount(): Int {
                            return it.count()
                        }
                        override fun createFragment(position: Int): MarketContractFragment {
                            return it[position]
                        }
                    }
                }
            //关联绑定
            ViewPager2Delegate.attach(mBinding.viewPager, mBinding.dslTabLayout)
        }


    /**
     * Hands the base class the same lazily resolved view model used throughout this fragment.
     */
    override fun provideViewModel(): ContractAllViewModel = mViewModel


}
