/*
 * Shows three swipeable history pages (borrow, refund, interest) in a ViewPager2 with a linked tab
 * strip. initView2 sets the title binding variable, gives the fixed fragment list to the pager
 * adapter, styles the tabs and attaches them to the pager. initEvents makes the back icon close
 * the screen.
 */
package com.app.xt.ui.act.asset

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityBorrowRefundHistoryBinding
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.spot.trade.ui.margin.InterestHistoryFragment
import com.app.xt.spot.trade.ui.margin.RefundHistoryFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.AssetsViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BorrowRefundHistoryActivity : BaseVMActivity<ActivityBorrowRefundHistoryBinding>() {

    private val mBorrowHistoryFragment by lazy { BorrowHistoryFragment() }
    private val mRefundHistoryFragment by lazy { RefundHistoryFragment() }
    private val mInterestHistoryFragment by lazy { InterestHistoryFragment() }
    /**
     * Naming the lazy fragments here creates all three as soon as the activity object is built.
     * List order fixes tab order, so index 0 is borrow and index 2 is interest.
     */
    private val fragments = arrayListOf<Fragment>(
        mBorrowHistoryFragment,
        mRefundHistoryFragment,
        mInterestHistoryFragment
    )

    override fun getViewModel(): AssetsViewModel {
        return assetsViewModel
    }

    private val assetsViewModel: AssetsViewModel by viewModel()

    override fun initView2() {
        // 4: generated data-binding variable id
        mBinding.setVariable(4, getString(R.string.history_record))
        val viewPager2 = mBinding.viewPager
        // A limit equal to the page count (3) keeps every created page attached, so switching tabs
        // does not rebuild it.
        viewPager2.offscreenPageLimit = fragments.size
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            // Returns the existing instance at that index rather than a new one, so position must
            // stay below fragments.size.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        setTabLayout()
        ViewPager2Delegate.attach(viewPager2, mBinding.tabLayout)
    }

    private fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@BorrowRefundHistoryActivity, R.color.tab_sel_text_color))
            setTabSelectColor(ContextCompat.getColor(this@BorrowRefundHistoryActivity, R.color.tab_text_color))
        }
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initEvents() {
        // The back icon is found by id in the root view rather than through a binding field. A
        // click finishes the activity.
        mBinding.root.findViewById<ImageView>(R.id.back_iv).setClickListenerWithDelay {
            finish()
        }
    }

    override fun initListeners() {
    }

    override fun getLayoutId2(): Int = R.layout.activity_borrow_refund_history
}
