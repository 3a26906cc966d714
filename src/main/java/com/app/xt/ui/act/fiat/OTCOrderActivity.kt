/*
 * Shows an order screen whose pages are fragments in a ViewPager2 linked to a tab layout. A
 * coroutine on the main scope first asks ThirdPartyServiceProxy whether its service is available,
 * then builds the page list: only the fiat trade page when it is, otherwise also the credit page,
 * with the status text shown. Only after the adapter exists does it attach the tabs and select the
 * starting page from the launch extras. Swiping works only on the first page, so later pages are
 * left through the tabs or selectTab.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityOtcOrderBinding
import com.app.xt.ui.frg.fiat.CreditBMTypeFragment
import com.app.xt.ui.frg.fiat.FiatTradeFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseDBActivity
import app.ui.extensions.setVisibleOrGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import thirdparty.ThirdPartyServiceProxy
import app.util.DataState
import app.util.EmptyState
import app.util.setClickListenerWithDelay
@Route(path = "/otc/order")
class OTCOrderActivity : BaseDBActivity<ActivityOtcOrderBinding>() {

    companion object {
        /**
         * Stores the page index under the key that currentFrag reads; for example, 1 asks for the
         * second page.
         */
        fun start(context: Context, currentFrag: Int) {
            context.startActivity(Intent(context, OTCOrderActivity::class.java).apply {
                putExtra("current_frag", currentFrag)
            })
        }
    }

    private val currentFrag: Int by lazy { intent.getIntExtra("current_frag", 0) }
    /**
     * Read from a separate extra that start does not set; when true, page 1 is selected after
     * currentFrag and replaces it.
     */
    private val otcIsCreditOrder: Boolean by lazy { intent.getBooleanExtra("otcCreditOrder", false) }

    private val fiatTradeFragment: FiatTradeFragment by lazy { FiatTradeFragment() }
    private val creditFragment: CreditBMTypeFragment by lazy { CreditBMTypeFragment() }
    /**
     * Filled once inside the coroutine in initView; the adapter hands out these same instances by
     * position.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.activity_otc_order

    override fun initView() {
        // Uses the third entry of the tab-title array as the header, so that array needs at least
        // three items.
        val otcTitle = resources.getTextArray(R.array.otc_title_tabs)[2].toString()
        mBinding.setVariable(BR.headTitle, otcTitle)

        MainScope().launch {
            try {
                val isChinaProject = ThirdPartyServiceProxy().isAvailable()

                if (isChinaProject) {
                    fragments.add(fiatTradeFragment)
                } else {
                    fragments.add(fiatTradeFragment)
                    fragments.add(creditFragment)
                }

                mBinding.statusTextView.setVisibleOrGone(!isChinaProject)

                mBinding.viewPager.apply {
                    // Equal to the page count, so every page stays built while off screen.
                    offscreenPageLimit = fragments.size
                    adapter = object : FragmentStateAdapter(this@OTCOrderActivity) {
                        override fun getItemCount(): Int = fragments.size
                        override fun createFragment(position: Int): Fragment = fragments[position]
                    }
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Turns swiping off on any page but index 0, so the user cannot drag
                            // away from a later page.
                            isUserInputEnabled = position == 0
                        }
                    })
                }

                ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)

                // Set only after the adapter is attached, because the pager needs its pages before
                // it can select one.
                mBinding.viewPager.currentItem = currentFrag

                if (otcIsCreditOrder) {
                    mBinding.viewPager.currentItem = 1
                    DataState(Unit)
                } else {
                    EmptyState
                }
            } catch (e: Exception) {
                // setup failures are logged
                Log.e("OTCOrderActivity", "OTC order screen setup failed", e)
            }
        }
    }

    /**
     * Moves the tab strip and the pager to the same index, the pager with a smooth scroll.
     */
    fun selectTab(index: Int) {
        mBinding.tabLayout.setCurrentItem(index)
        mBinding.viewPager.setCurrentItem(index, true)
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initListeners() {
    }

}
