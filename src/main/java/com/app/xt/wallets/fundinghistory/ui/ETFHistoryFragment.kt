/*
 * Shows two history pages in a swipeable pager tied to a tab strip: page 0 is the fragment from
 * WalletsRouters.getOverviewFragment() and page 1 the one from getAssetFragment(). The fragment
 * sets up no listeners, loads no data and has no view model, so everything shown comes from the
 * two routed fragments.
 */
package com.app.xt.wallets.fundinghistory.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.FragmentWalletsEtfFundingHistoryBinding
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel

class ETFHistoryFragment : BaseFragment<FragmentWalletsEtfFundingHistoryBinding>() {
    override fun initView3() {
        // The adapter is built on this fragment, so the page fragments follow its child fragment
        // manager and lifecycle rather than the activity's.
        mBinding.vp2.adapter = ETFHistoryPagerAdapter()
        ViewPager2Delegate.attach(mBinding.vp2, mBinding.tab)
    }

    override fun initListener() {

    }

    override fun initData4() {

    }

    override fun getLayoutRes() = R.layout.fragment_wallets_etf_funding_history

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    inner class ETFHistoryPagerAdapter : FragmentStateAdapter(this@ETFHistoryFragment) {
        /**
         * The pager asks only for positions 0 and 1, so the else branch below serves only position
         * 1.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) WalletsRouters.getOverviewFragment()
            else WalletsRouters.getAssetFragment()


        }
    }

}
