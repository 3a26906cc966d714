/*
 * Hosts a two-page ViewPager2 with a borrow page and a repay page, and both pages receive the
 * optional "symbolName" extra from the intent. The "fromPage" extra chooses which page and which
 * tab are shown first. The records icon opens the funding records, filtered by whichever page is
 * current. If MarketCache has no spot coins when the screen starts, the view model is asked to
 * load them.
 */
package com.app.xt.wallets.borrow.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.wallets.R
import com.app.xt.wallets.borrow.vm.WalletBorrowViewModel
import com.app.xt.wallets.databinding.ActivityWalletBorrowBinding
import com.app.xtlib.base.act.BaseVMActivity
import app.databinding.ids.MarketCache
import app.util.setClickListenerWithDelay
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/wallets/borrow")
class WalletBorrowActivity : BaseVMActivity<ActivityWalletBorrowBinding>() {

    private val borrowViewModel: WalletBorrowViewModel by viewModel()
    /**
     * Used directly as the starting page index: the default 0 opens the borrow page and 1 opens
     * the repay page.
     */
    private val isFrom: Int by lazy { intent.getIntExtra("fromPage", 0) }
    private val symbolName: String? by lazy { intent.getStringExtra("symbolName") }
    /**
     * The adapter hands out these same instances by position, so the order they are added in sets
     * the page order that the records button and isFrom depend on.
     */
    private val frgList = ArrayList<Fragment>()
    override fun getLayoutId(): Int = R.layout.activity_wallet_borrow

    override fun getViewModel(): WalletBorrowViewModel = borrowViewModel

    override fun initListeners() {
        val coins = MarketCache.spotCoins
        if (coins.isNullOrEmpty()) {
            borrowViewModel.getCoinConfigList()
        }
    }

    override fun initEvents() {
        mBinding.backIv.setClickListenerWithDelay { finish() }
        mBinding.ivOtcOrder.setClickListenerWithDelay {
            // Page 0 is the borrow fragment, so its records open with "loan"; every other page
            // opens with "repay".
            if (mBinding.viewPagerBorrow.currentItem == 0) {
                WalletsRouters.openMarginFoundingRecords("loan")
            } else {
                WalletsRouters.openMarginFoundingRecords("repay")
            }

        }
    }

    override fun initView() {
        frgList.add(WalletBorrowMoneyFragment.newInstance(symbolName))
        frgList.add(WalletRefundMoneyFragment.create(symbolName))
        val viewPager = mBinding.viewPagerBorrow
        // With the limit equal to the page count (2), both pages are created and kept alive, not
        // only the one on screen.
        viewPager.offscreenPageLimit = frgList.size
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return frgList[position]
            }

            override fun getItemCount(): Int {
                return frgList.size
            }
        }

        // The tabs are linked to the pager before the start page is set, so the pager and the tab
        // strip both begin on isFrom.
        ViewPager2Delegate.attach(mBinding.viewPagerBorrow, mBinding.dslTabLayoutBorrow)
        mBinding.viewPagerBorrow.currentItem = isFrom
        mBinding.dslTabLayoutBorrow.setCurrentItem(isFrom)

    }
}
