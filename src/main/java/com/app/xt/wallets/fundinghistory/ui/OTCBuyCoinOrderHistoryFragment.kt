/*
 * Shows two order history pages in a pager tied to a tab strip, using the routed spot and margin
 * fragments. It also toggles a third-party payment tab from an asynchronous availability check.
 * That check runs in a coroutine started in initView3 and held in availabilityJob, so that
 * onDestroy can cancel it. The pager is set up straight away and does not wait for the check.
 */
package com.app.xt.wallets.fundinghistory.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.extensions.setVisibleOrGone
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.FragmentWalletsOtcBuyFundingHistoryBinding
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import thirdparty.ThirdPartyServiceProxy

class OTCBuyCoinOrderHistoryFragment : BaseFragment<FragmentWalletsOtcBuyFundingHistoryBinding>() {
    /**
     * This field holds the availability coroutine. A MainScope coroutine is not bound to the
     * fragment's lifecycle, so it has to be cancelled by hand.
     */
    private var availabilityJob: Job? = null

    override fun onDestroy() {
        // The job is cancelled before super.onDestroy so that a late result cannot update mBinding
        // after the fragment is gone.
        availabilityJob?.cancel()
        availabilityJob = null
        super.onDestroy()
    }

    override fun initView3() {
        // MainScope dispatches on the main thread, so the tab's visibility can be changed directly
        // inside the coroutine.
        availabilityJob = MainScope().launch {
            try {
                // The third-party payment tab is shown only when the check returns false
                val availableThirdParty = ThirdPartyServiceProxy().isAvailable()
                mBinding.tabThirdPayment.setVisibleOrGone(!availableThirdParty)
            }catch (e:Exception){

            }
        }
        mBinding.vp2.adapter = OTCBuyCoinPagerAdapter()
        ViewPager2Delegate.attach(mBinding.vp2, mBinding.tab)
    }

    override fun initListener() {

    }

    override fun initData4() {

    }

    override fun getLayoutRes() = R.layout.fragment_wallets_otc_buy_funding_history

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    inner class OTCBuyCoinPagerAdapter : FragmentStateAdapter(this@OTCBuyCoinOrderHistoryFragment) {
        /**
         * Page 0 is the spot fragment and page 1 the margin fragment. These two pages do not
         * depend on the third-party tab's visibility.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) WalletsRouters.getSpotFragment()
            else WalletsRouters.getMarginFragment()


        }
    }

}
