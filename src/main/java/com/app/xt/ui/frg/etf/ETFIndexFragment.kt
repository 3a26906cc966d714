/*
 * Runs a two-tab market page: a tab strip above a ViewPager2 whose two pages are made by
 * ETFIndexMarketSonFragment.createWithType with positions 0 and 1. initView3 builds the tab views
 * and the pager adapter, links them, and opens on the second page. initData and onVisible register
 * the view model listener and request all products. onPause unsubscribes and removes the listener,
 * and onResume subscribes again. An RxBus subscription reapplies the tab colours on a night-mode
 * change, rewrites the tab titles on a language change, and moves both tab and pager to an index
 * sent on the bus.
 */
package com.app.xt.ui.frg.etf

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AnalyticsTracker
import app.lang.registerInBus
import app.util.inflateLayout
import com.app.xt.R
import com.app.xt.databinding.FragmentMarketMainBinding
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ETFIndexViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.RxBusData.Action
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ETFIndexFragment :
    BaseFragment<FragmentMarketMainBinding>() {

    /**
     * Koin's viewModel delegate scopes this instance to the fragment.
     */
    private val mViewModel: ETFIndexViewModel by viewModel()

    override fun getViewModel(): ETFIndexViewModel {
        return mViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_market_main
    }

    override fun onVisible() {
        super.onVisible()
        // Later resumes come here: the listener that onPause removed is added again.
        mViewModel.registerListener()
        mViewModel.getAllProduct()
    }

    /**
     * Only colours are set here, so calling it again on a night-mode change makes the tab resolve
     * the colour resources for the new mode.
     */
    private fun initTabLayout() {
        mBinding.marketTab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireContext(), R.color.c1E1E1E))
            setTabSelectColor(ContextCompat.getColor(requireContext(), R.color.lbe1818))
        }
    }

    /**
     * Both calls undo what onResume and onVisible set up; onResume only restores the subscription.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.subscribe(false)
        mViewModel.unregisterListener()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.subscribe(true)
    }

    override fun initData() {
        mViewModel.registerListener()
        mViewModel.getAllProduct()
    }

    @SuppressLint("SetTextI18n")
    override fun initEvents() {
        initTabLayout()
        // ofType drops every bus event that is not RxBusData, and registerInBus ties the
        // subscription to this fragment.
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    Action.C_NIGHT_CHANGE -> {
                        initTabLayout()
                    }

                    // Titles are found by child position, so this relies on initView3 having added
                    // the index tab first and the abstracts tab second.
                    Action.C_LAN -> {
                        mBinding.marketTab.getChildAt(0).findViewById<TextView>(R.id.title_text).text =
                            getString(R.string.index)

                        mBinding.marketTab.getChildAt(1).findViewById<TextView>(R.id.title_text).text =
                            getString(R.string.abstracts)
                    }

                    Action.J_C_INDEX_TAB->{
                        // The bus data must be an Int, or this cast throws inside the subscriber;
                        // for example, 0 selects the index tab and the first page.
                        val index = it.data as Int
                        mBinding.marketTab.setCurrentItem(index)

                        mBinding.marketVp.currentItem = index
                    }

                    else -> {}
                }
            }
            .registerInBus(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView3() {
        AnalyticsTracker.logEvent("pv_market_index")
        // Exactly two tabs, 0 for index and 1 for abstracts, matching the adapter's item count of
        // 2.
        for (i in 0..1) {
            val tabView = mBinding.marketTab.inflateLayout(R.layout.layout_tab_item, false)
            tabView.findViewById<TextView>(R.id.title_text).text = if (i == 0) tabView.context.getString(R.string.index)
            else tabView.context.getString(R.string.abstracts)

            mBinding.marketTab.addView(tabView)
        }

        mBinding.marketVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return ETFIndexMarketSonFragment.createWithType(position)
            }
        }

        // Called after the adapter is assigned, so the pager already has its two pages when it is
        // linked to the tab strip.
        ViewPager2Delegate.attach(mBinding.marketVp, mBinding.marketTab)

        // The page opens on position 1, the abstracts tab.
        mBinding.marketVp.setCurrentItem(1)
    }
}
