/*
 * Shows every order record for one business type in a tab layout over a ViewPager2. The "type"
 * extra sets the view model's bizType. That value picks three shared order pages plus either three
 * margin history pages (LEVER) or two ETF subscription and redemption pages, and the matching tab
 * views are shown or hidden. Because the list order is the page order, tab views and fragments
 * must stay aligned. For ETF screens, initListeners can jump to a record page once initView has
 * filled the list and set the adapter.
 */
package com.app.xt.spot.trade.ui.order

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.BR
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.app.xt.spot.R
import com.app.xt.spot.databinding.ActivityAllEntrustBinding
import com.app.xt.spot.trade.ui.etf.TradeRedemptionRecordFragment
import com.app.xt.spot.trade.ui.etf.TradeSubscriptionRecordFragment
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.spot.trade.ui.margin.InterestHistoryFragment
import com.app.xt.spot.trade.ui.margin.RefundHistoryFragment
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeAllEntrustActivity : BaseVMActivity<ActivityAllEntrustBinding>() {
    private val spotTradeViewModel: SpotTradeViewModel by viewModel()
    /**
     * Nullable; when the "type" extra is missing, bizType keeps whatever value the view model
     * already holds.
     */
    private val orderPageType by lazy {
        intent.getStringExtra("type")
    }
    /**
     * Despite its name this holds the raw "info" string, not a boolean; null means no automatic
     * page jump.
     */
    private val isPurchase by lazy {
        intent.getStringExtra("info")
    }

    override fun getLayoutId(): Int = R.layout.activity_all_entrust

    override fun getViewModel(): SpotTradeViewModel = spotTradeViewModel

    /**
     * Filled once in initView and served by position by the adapter, so its order must match the
     * visible tab views.
     */
    private val fragments = mutableListOf<Fragment>()
    private fun setTabLayout() {
        mBinding.dslTabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@TradeAllEntrustActivity, R.color.textTertiaryColor)) // unselectedTextColor
            setTabSelectColor(ContextCompat.getColor(this@TradeAllEntrustActivity, R.color.textPrimaryColor)) // selectedTextColor
        }
        mBinding.dslTabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

    }

    override fun initListeners() {
        // Only for ETF with an "info" extra: "purchase" gives index 3 (subscription record, fourth
        // page); any other value, e.g. "redeem", gives 4 (redemption record).
        if (spotTradeViewModel.bizType == "ETF" && isPurchase != null) {
            val index = when (isPurchase) {
                "purchase" -> 3
                else -> 4
            }
            // Posted 500 ms later on the main thread instead of switching pages immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.viewPager.setCurrentItem(index, true)
            }, 500)
        }

    }

    override fun initView() {
        mBinding.setVariable(BR.headTitle, getString(R.string.spot_all_order))

        orderPageType?.let {
            spotTradeViewModel.bizType = it
        }

        setTabLayout()

        // Each of the three shared pages gets the resolved bizType, so they load records for the
        // same business.
        fragments.add(TradeCurrentEntrustFragment.newInstance(spotTradeViewModel.bizType))
        fragments.add(TradeHistoryEntrustFragment.newInstance(spotTradeViewModel.bizType))
        fragments.add(DealRecordFragment.newInstance(spotTradeViewModel.bizType))

        // LEVER shows tabs 6–8 and hides 4–5, giving six pages; every other type shows tabs 4–5
        // and gives five pages.
        if (spotTradeViewModel.bizType == "LEVER") {
            mBinding.tvTab4.setVisibleOrGone(false)
            mBinding.tvTab5.setVisibleOrGone(false)
            mBinding.tvTab6.setVisibleOrGone(true)
            mBinding.tvTab7.setVisibleOrGone(true)
            mBinding.tvTab8.setVisibleOrGone(true)

            fragments.add(BorrowHistoryFragment())
            fragments.add(RefundHistoryFragment())
            fragments.add(InterestHistoryFragment())
        } else {
            mBinding.tvTab4.setVisibleOrGone(true)
            mBinding.tvTab5.setVisibleOrGone(true)
            mBinding.tvTab6.setVisibleOrGone(false)
            mBinding.tvTab7.setVisibleOrGone(false)
            mBinding.tvTab8.setVisibleOrGone(false)

            fragments.add(TradeSubscriptionRecordFragment.newInstance())
            fragments.add(TradeRedemptionRecordFragment.newInstance())
        }
        //当tab的数量不超过三个的时候标签等宽
        mBinding.dslTabLayout.setItemIsEquWidth(fragments.size <= 3)
        mBinding.viewPager.apply {
            // A limit equal to the page count keeps every page alive, so switching tabs does not
            // rebuild them.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@TradeAllEntrustActivity) {
                // Returns the prebuilt instance instead of a new fragment, so each position always
                // maps to the same object.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }

        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.dslTabLayout)
    }

    override fun initEvents() {
        // The back icon closes the screen.
        mBinding.include.backIv.setClickListenerWithDelay {
            finish()
        }
    }


}
