/*
 * Shows three history lists for one contract type in a tabbed ViewPager2 and shares a
 * ContractViewModel with the base activity. The "contract_type" extra sets the title and is passed
 * to the view model and to each fragment, while the "type" extra picks the opening tab. Resume and
 * pause pair socket listener registration and page visibility in the view model. A header button
 * forwards the selected tab index through the view model's count value.
 */
package com.app.xt.ui.act.contract

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.R
import com.app.xt.databinding.ActivityContractHistoryBinding
import com.app.xt.ui.frg.contract.ContractHistoryFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.setClickListenerWithDelay

/**
 * This is the ARouter path that lets the screen be opened by route rather than by class.
 */
@Route(path = "/app/futures/funding/history")
class ContractHistoryNewActivity : BaseVMActivity<ActivityContractHistoryBinding>() {

    private val contractType: Int
            by lazy { intent.getIntExtra("contract_type", 0) }

    private val initialTab: Int
            by lazy { intent.getIntExtra("type", 0) }

    /**
     * Fragments 0, 1 and 2 share the same contract type and are added to the pager in that order,
     * so an initialTab of 1 opens the second one.
     */
    private val currentEntrustFragment by lazy { ContractHistoryFragment.Factory.newInstance(0, contractType) }
    private val historyEntrustFragment by lazy { ContractHistoryFragment.Factory.newInstance(1, contractType) }
    private val moneyWaterFragment by lazy { ContractHistoryFragment.Factory.newInstance(2, contractType) }

    private val fragments = arrayListOf<Fragment>()

    private val contractViewModel: ContractViewModel by lazy {
        getViewModel(ContractViewModel::class, null, null)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_contract_history
    }

    override fun initView2() {
        mBinding.titleText.setText(
            when (contractType) {
                // Types 0 and 2 use the U contract title, and any other value, including 1, uses
                // the B contract title.
                0, 2 -> R.string.txt_u_contract
                else -> R.string.txt_b_contract
            }
        )
        contractViewModel.setContractType(contractType)
        fragments.add(currentEntrustFragment)
        fragments.add(historyEntrustFragment)
        fragments.add(moneyWaterFragment)
        mBinding.viewPagerHis.offscreenPageLimit = fragments.size
        mBinding.viewPagerHis.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        ViewPager2Delegate.attach(mBinding.viewPagerHis, mBinding.tabLayout)
        mBinding.viewPagerHis.currentItem = initialTab
    }

    override fun initListeners() {
        contractViewModel.loadAllSymbolList()
        contractViewModel.loadTicker(null)
    }

    override fun initData2() {
        mBinding.topImage.setClickListenerWithDelay {
            finish()
        }
        mBinding.secondImage.setClickListenerWithDelay {
            // Puts the selected tab index into the view model's count value; setValue is allowed
            // here because click handlers run on the main thread.
            contractViewModel.count.setValue(mBinding.tabLayout.currentItemIndex)
        }
    }

    override fun getViewModel(): ContractViewModel = contractViewModel

    override fun onResume() {
        super.onResume()
        // Listeners are added on each resume and removed on pause, so socket updates reach the
        // view model only while the page is shown; loadSymbolCoins also runs again on every
        // return.
        contractViewModel.registerSocketListeners()
        contractViewModel.setPageVisible(true)
        contractViewModel.loadSymbolCoins()
    }

    override fun onPause() {
        super.onPause()
        contractViewModel.removeSocketListeners()
        contractViewModel.setPageVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        contractViewModel.removeSocketListeners()
    }
}
