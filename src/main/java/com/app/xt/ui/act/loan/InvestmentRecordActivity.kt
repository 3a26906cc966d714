/*
 * Hosts a swipeable pager with a tab strip that holds one InvestmentRecordFragment created with
 * "1". initView2 fills the fragment list, gives the pager an adapter backed by that list, colours
 * the tab strip and then links the tabs to the pager. initData2 and initListeners do nothing.
 */
package com.app.xt.ui.act.loan

import app.util.setClickListenerWithDelay
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityInvestmentRcordBinding
import com.app.xt.ui.frg.InvestmentRecordFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.LoanViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentRecordActivity : BaseVMActivity<ActivityInvestmentRcordBinding>() {
    private val investmentFragment by lazy {
        InvestmentRecordFragment.newInstance("1")
    }

    private val mViewModel: LoanViewModel by viewModel()
    override fun getViewModel(): LoanViewModel = mViewModel

    /**
     * Must be filled before the pager adapter is read, because both getItemCount and
     * createFragment use it directly.
     */
    private val fragments = mutableListOf<Fragment>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InvestmentRecordActivity::class.java))
        }
    }

    override fun initView2() {
        mBinding.setVariable(BR.headTitle, getString(R.string.Properties_Loan_Order))
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        // Adding the fragment before the adapter is set gives an item count of 1 at the first
        // layout.
        fragments.add(investmentFragment)
        mBinding.viewPager.run {
            // Keeps every page alive off screen; with one fragment the limit is 1.
            offscreenPageLimit = fragments.size
            adapter =
                object : FragmentStateAdapter(this@InvestmentRecordActivity) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // Returns the stored instance rather than a new one, so the pager always
                        // shows the same fragment object.
                        return fragments[position]
                    }

                }
        }

        configTabLayout()
        // Runs after the tab strip is styled, so the linked tabs use the colours set in
        // configTabLayout.
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.aX014)
    }

    private fun configTabLayout() {
        mBinding.aX014.apply {
            configTabLayoutConfig {
                setTabDeselectColor(ContextCompat.getColor(this@InvestmentRecordActivity, R.color.color_dl_bottom))
                setTabSelectColor(ContextCompat.getColor(this@InvestmentRecordActivity,R.color.color_green))
            }
            setBackgroundColor(ContextCompat.getColor(this@InvestmentRecordActivity,R.color.white))
        }
    }

    override fun initData2() {
    }

    override fun initListeners() {

    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_investment_rcord;
    }
}
