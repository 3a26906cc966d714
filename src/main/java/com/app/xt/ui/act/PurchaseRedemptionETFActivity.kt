/*
 * Shows two pages of ShaltRedeemETFFragment, built with arguments 1 and 2, in a ViewPager2 tied to
 * a tab layout. initView2 first stores the "market" intent extra in the view model's selectedId.
 * It then styles the tabs, fills the page list, sets the adapter and links pager and tabs. A
 * banner tap copies the current tab index into the view model's pageCount.
 */
package com.app.xt.ui.act

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityPurchaseRedemptionBinding
import com.app.xt.ui.frg.ShaltRedeemETFFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ETFIndexViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseRedemptionETFActivity : BaseVMActivity<ActivityPurchaseRedemptionBinding>() {
    private val mViewModel: ETFIndexViewModel by viewModel()
    /**
     * Both pages are the same fragment type and differ only in the argument given to create; lazy,
     * so they are built when initView2 adds them to the list.
     */
    private val mShaltRedeemFragment: ShaltRedeemETFFragment by lazy { ShaltRedeemETFFragment.create(1) }
    private val mRedemptionRecordFragment: ShaltRedeemETFFragment by lazy { ShaltRedeemETFFragment.create(2) }
    /**
     * Filled once in initView2; list order fixes tab order, so index 0 holds the create(1) page
     * and index 1 the create(2) page.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    override fun initView2() {
        // Null if the intent has no "market" extra; written before any page is added.
        mViewModel.selectedId.value = intent.getStringExtra("market")
        setTabLayout()
        fragments.add(mShaltRedeemFragment)
        fragments.add(mRedemptionRecordFragment)
        mBinding.viewPager.apply {
            // Equals the page count (2), so neither page is dropped and rebuilt while swiping.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@PurchaseRedemptionETFActivity) {
                // Returns the instance already held in the list for that position.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }
        // Runs after the adapter is set, so the tabs are linked to a pager that already has its
        // two pages.
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)

    }
    override fun initEvents() {
        mBinding.backImage.setClickListenerWithDelay {
            finish()
        }
        mBinding.bannerImage.setClickListenerWithDelay {
            // Publishes the selected tab index, 0 or 1, to the view model.
            mViewModel.pageCount.value = mBinding.tabLayout.currentItemIndex
        }
    }
    private fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig { //设置标签颜色
            setTabDeselectColor(ContextCompat.getColor(this@PurchaseRedemptionETFActivity, R.color.text_fill2))
            setTabSelectColor(ContextCompat.getColor(this@PurchaseRedemptionETFActivity, R.color.text_click))
        }
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }
    override fun provideViewModel(): ETFIndexViewModel = mViewModel
    override fun getLayoutId2(): Int = R.layout.activity_purchase_redemption
    override fun initListeners() {
    }
}
