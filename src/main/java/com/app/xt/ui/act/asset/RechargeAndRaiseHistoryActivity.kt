/*
 * Shows recharge and raise history as two swipeable pages with a linked tab strip, opening on the
 * tab chosen by the caller. start puts the tab index into the launch intent, and currentFrag reads
 * it back lazily. initView2 fills the fragment list, sets up the pager adapter, styles and
 * attaches the tabs, then moves to that tab.
 */
package com.app.xt.ui.act.asset

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityRechargeAndRaiseHistoryBinding
import com.app.xt.ui.frg.RRHistoryFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.AssetsViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 充币提币历史
 */
class RechargeAndRaiseHistoryActivity : BaseVMActivity<ActivityRechargeAndRaiseHistoryBinding>() {

    companion object {
        /**
         * Opens the screen on a chosen tab: 0 shows the recharge page and 1 the raise page,
         * matching the order initView2 adds them.
         */
        fun start(context: Context, currentFrag: Int) {
            val intent = Intent(context, RechargeAndRaiseHistoryActivity::class.java)
            intent.putExtra("current_frag", currentFrag)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): AssetsViewModel {
        return assetsViewModel
    }

    private val assetsViewModel: AssetsViewModel by viewModel()

    override fun initView2() {
        // 4: generated data-binding variable id
        mBinding.setVariable(4, getString(R.string.history_record))
        // The list starts empty and is filled only here, before the adapter is set, because
        // getItemCount reads its size. Each run of initView2 appends two more entries.
        fragments.add(mRechargeFragment)
        fragments.add(mRaiseFragment)
        val viewPager2 = mBinding.viewPager
        viewPager2.offscreenPageLimit = fragments.size
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        setTabLayout()
        ViewPager2Delegate.attach(viewPager2, mBinding.tabLayout)
        // Set after the adapter and tab link so the tab strip follows the chosen page. ViewPager2
        // clamps an out-of-range index, so a value of 5 opens the raise page.
        mBinding.viewPager.currentItem = currentFrag
    }

    private fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@RechargeAndRaiseHistoryActivity, R.color.tab_sel_text_color))
            setTabSelectColor(ContextCompat.getColor(this@RechargeAndRaiseHistoryActivity, R.color.tab_text_color_normal))
        }
        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initListeners() {
    }

    /**
     * Read lazily from the launch intent. A start without the extra falls back to 0, the recharge
     * page.
     */
    private val currentFrag by lazy {
        intent.getIntExtra("current_frag", 0)
    }

    /**
     * The argument given to newInstance selects the page kind: 0 here and 1 for the raise page.
     */
    private val mRechargeFragment by lazy { RRHistoryFragment.newInstance(0) }
    private val mRaiseFragment by lazy { RRHistoryFragment.newInstance(1) }

    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutId2(): Int = R.layout.activity_recharge_and_raise_history
}
