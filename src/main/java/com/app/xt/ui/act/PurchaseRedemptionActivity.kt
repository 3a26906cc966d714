/*
 * Hosts two ShaltRedeemFragment pages, built with arguments 0 and 1, in a ViewPager2 linked to a
 * tab layout. initView2 copies the "market" intent extra into the TradeViewModel, styles the tabs,
 * and fills the fragment list before the adapter that reads it is set. The back image closes the
 * activity.
 */
package com.app.xt.ui.act

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.ActivityPurchaseRedemptionBinding
import com.app.xt.ui.frg.ShaltRedeemFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.TradeViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setClickListenerWithDelay

/**
 * Note： 购买收兑 总入口
 */
class PurchaseRedemptionActivity : BaseVMActivity<ActivityPurchaseRedemptionBinding>() {

    override fun getViewModel(): TradeViewModel = tradeViewModel
    override fun getLayoutId2(): Int = R.layout.activity_purchase_redemption

    private val tradeViewModel: TradeViewModel by viewModel()
    /**
     * Page 0, while the record page below uses argument 1, and both are created on first access in
     * initView2.
     */
    private val mShaltRedeemFragment: ShaltRedeemFragment by lazy { ShaltRedeemFragment.newInstance(0) }
    private val mRedemptionRecordFragment: ShaltRedeemFragment by lazy {
        ShaltRedeemFragment.newInstance(1)
    }

    /**
     * Source for the adapter, which must be filled before the adapter is set because getItemCount
     * reads its size.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()


    override fun initView2() {

        // A missing extra becomes an empty string, so selectedMarket is never set to null here.
        tradeViewModel.selectedMarket = intent.getStringExtra("market") ?: ""

        setTabLayout()
        fragments.add(mShaltRedeemFragment)
        fragments.add(mRedemptionRecordFragment)


        mBinding.viewPager.apply {
            // With two pages, this keeps both fragments alive off screen.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@PurchaseRedemptionActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the same stored instance for a position on every call rather than
                    // building a new fragment.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

        }
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
    }

    private fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@PurchaseRedemptionActivity, R.color.cupertinoBlue))
            setTabSelectColor(ContextCompat.getColor(this@PurchaseRedemptionActivity, R.color.color_0c11ff))
        }
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initListeners() {

    }

    override fun initEvents() {
        mBinding.backImage.setClickListenerWithDelay {
            finish()
        }

    }
}
