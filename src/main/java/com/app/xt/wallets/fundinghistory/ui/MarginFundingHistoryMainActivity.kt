/*
 * Hosts the margin funding history screen: a titled header with a back button, a tab strip with
 * custom selected and deselected colors, and a five-page pager. Page 0 is a
 * FundingHistoryPagingFragment for margin transfers, and pages 1 to 4 come from WalletsRouters.
 * The starting page is taken from the "page" intent extra and matched against the FundingType
 * strings. Selecting a page that way relies on the pager's adapter already having been set in
 * initView2.
 */
package com.app.xt.wallets.fundinghistory.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityWalletsMarginFundingHistoryAllBinding
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xt.wallets.BR

/**
 *  Description 杠杆资金流水
 */
@Route(path = "/wallets/margin-founding-records")
class MarginFundingHistoryMainActivity() : BaseDBActivity<ActivityWalletsMarginFundingHistoryAllBinding>() {

    override fun initView2() {
        mBinding.tab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@MarginFundingHistoryMainActivity, R.color.textTertiaryColor))
            setTabSelectColor(ContextCompat.getColor(this@MarginFundingHistoryMainActivity, R.color.textPrimaryColor))
        }

        // The header title is passed in through the data-binding variable headTitle, not set on a
        // view directly.
        mBinding.setVariable(BR.headTitle, getString(R.string.wallet_title_funding_history))
        mBinding.vp2.adapter = MarginFundingHistoryPagerAdapter(this)
        ViewPager2Delegate.attach(mBinding.vp2, mBinding.tab)

        mBinding.headLayout.backIv.setOnClickListener {
            onBackPressed()
        }
    }


    override fun initListeners() {
        try {
            //默认页面
            val page: String = intent.getStringExtra("page") ?: "transfer"
            // The extra is mapped to a page index: loan goes to 1, repay to 2, interest to 3 and
            // trade to 0. The default "transfer" has no branch, so it leaves the pager where it
            // is, as do an unknown string and a missing extra.
            if (page == FundingType.Loan.value) {
                mBinding.vp2.setCurrentItem(1)
            } else if (page == FundingType.Repay.value) {
                mBinding.vp2.setCurrentItem(2)
            } else if (page == FundingType.Interest.value) {
                mBinding.vp2.setCurrentItem(3)
            }else if (page == FundingType.Tade.value) {
                mBinding.vp2.setCurrentItem(0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initData2() {

    }

    override fun getLayoutId2() = R.layout.activity_wallets_margin_funding_history_all

    inner class MarginFundingHistoryPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * There are five fixed pages, so positions 0 to 4 are the only ones createFragment is
         * asked for.
         */
        override fun getItemCount() = 5

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    FundingHistoryPagingFragment.newInstance(FundingHistoryTypeEnum.MarginTransfer)
                }
                1 -> {
                    WalletsRouters.getHistoryFragment()
                }

                2 -> {
                    WalletsRouters.getRecordFragment()
                }
                3 -> {
                    WalletsRouters.getAccountFragment()
                }
                4 -> {
                    // This is the only page chosen by a type string, here "LEVER".
                    WalletsRouters.getFragmentByType("LEVER")
                }
                else -> {
                    FundingHistoryPagingFragment.newInstance(FundingHistoryTypeEnum.MarginTransfer)
                }
            }

        }
    }

    companion object {}

    /**
     * These values are the strings accepted in the "page" extra. Tade's value is "trade", and
     * Transfer has no branch of its own in initListeners.
     */
    enum class FundingType(val value: String) {
        Transfer("transfer"),
        Loan("loan"),
        Repay("repay"),
        Interest("interest"),
        Tade("trade")
    }

}
