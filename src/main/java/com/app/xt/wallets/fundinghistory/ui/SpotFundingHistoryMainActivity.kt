/*
 * Shows the funding history screen as nine swipeable pages in a ViewPager2 joined to a tab strip.
 * initView2 colors the tabs, sets the header title, installs the pager adapter, links pager and
 * tabs and wires the back button. initListeners then reads the "page" intent extra and chooses
 * which page opens first. The adapter builds each page when it is needed. Positions 4, 6 and 7 get
 * their own fragments, and every other position gets a paging fragment typed by its position.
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
import com.app.xt.wallets.databinding.ActivityWalletsFundingHistoryAllBinding
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xt.wallets.BR

@Route(path = "/wallets/spot-founding-records")
class SpotFundingHistoryMainActivity :
    BaseDBActivity<ActivityWalletsFundingHistoryAllBinding>() {
    override fun initView2() {
        mBinding.tab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@SpotFundingHistoryMainActivity, R.color.textTertiaryColor))
            setTabSelectColor(ContextCompat.getColor(this@SpotFundingHistoryMainActivity, R.color.textPrimaryColor))
        }

        mBinding.setVariable(BR.headTitle, getString(R.string.wallet_title_funding_history))
        mBinding.vp2.apply {
            adapter = FundingPagerAdapter(this@SpotFundingHistoryMainActivity)
        }
        ViewPager2Delegate.attach(mBinding.vp2, mBinding.tab)
        mBinding.headLayout.backIv.setOnClickListener { onBackPressed() }

    }

    override fun initListeners() {
        try {
            // A missing extra falls back to "deposit", which no branch names, so it lands in the
            // else branch on page 0, as any unknown value does; for example, "etf" opens page 7.
            when (intent.getStringExtra("page") ?: "deposit") {
                "OTCBuy" -> {
                    //OTC购币订单
                    mBinding.vp2.currentItem = 4
                }

                "withdraw" -> {
                    //提币
                    mBinding.vp2.currentItem = 1
                }

                "transfer" -> {
                    //划转
                    mBinding.vp2.currentItem = 2
                }

                "exchangeXT" -> {
                    //交易所XT
                    mBinding.vp2.currentItem = 3
                }

                "nft" -> {
                    //NFT
                    mBinding.vp2.currentItem = 5
                }

                "trade" -> {
                    //交易
                    mBinding.vp2.currentItem = 6
                }

                "etf" -> {
                    //ETF
                    mBinding.vp2.currentItem = 7
                }

                "distribute" -> {
                    //资金分配
                    mBinding.vp2.currentItem = 8
                }
                else -> {
                    //充币
                    mBinding.vp2.currentItem = 0
                }
            }
        }catch (e:Exception){
            // A failure here is only printed, and the pager stays on the page it already showed.
            e.printStackTrace()
        }
    }

    override fun initData2() {

    }

    /**
     * The pager calls createFragment for each position between 0 and 8 when it first needs that
     * page, and it can rebuild the page later.
     */
    inner class FundingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                4 -> {
                    OTCBuyCoinOrderHistoryFragment()
                }
                6 -> {
                    // Page 6 takes whatever fragment WalletsRouters.getFragmentByType returns,
                    // without a type argument.
                    WalletsRouters.getFragmentByType()
                }
                7 -> {
                    ETFHistoryFragment()
                }
                else -> {
                    // Positions 0, 1, 2, 3, 5 and 8 all map through
                    // FundingHistoryTypeEnum.fromValue, so the enum's indices must stay aligned
                    // with these tab positions.
                    FundingHistoryPagingFragment.newInstance(FundingHistoryTypeEnum.fromValue(position))
                }
            }
        }

        /**
         * This count must cover position 8, the highest index set in initListeners; a smaller
         * count would leave the last pages out of reach.
         */
        override fun getItemCount(): Int {
           return 9
        }

    }

    /**
     * This layout must supply the tab, vp2 and headLayout views used above.
     */
    override fun getLayoutId2(): Int {
        return R.layout.activity_wallets_funding_history_all
    }

    companion object

}
