/*
 * Shows contract rules for one market across five ContractInfoFragment pages, indices 0 to 4, in a
 * tabbed ViewPager2 backed by a ContractAllViewModel. The "contract_type" extra is applied to the
 * view model before anything loads, and the type the view model then reports decides which pair of
 * symbol lists is fetched. The "market" extra, or an empty string if it is absent, names the
 * symbol whose info is loaded.
 */
package com.app.xt.ui.act.contract

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.R
import com.app.xt.databinding.ActivityContractInfoBinding
import com.app.xt.ui.frg.contract.ContractInfoFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractAllViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.setClickListenerWithDelay

class ContractInfoActivity : BaseVMActivity<ActivityContractInfoBinding>() {

    private val contractType: Int
            by lazy { intent.getIntExtra("contract_type", 0) }

    private val market: String
            by lazy { intent.getStringExtra("market") ?: "" }

    private val allViewModel: ContractAllViewModel by lazy {
        getViewModel(ContractAllViewModel::class, null, null)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_contract_info
    }

    override fun initView2() {
        mBinding.appBar.setHeadTitle(getString(R.string.contract_rule))
        val contractInfoFragmentList = arrayListOf<Fragment>()
        contractInfoFragmentList.add(ContractInfoFragment.Factory.newInstance(0))
        contractInfoFragmentList.add(ContractInfoFragment.Factory.newInstance(1))
        contractInfoFragmentList.add(ContractInfoFragment.Factory.newInstance(2))
        contractInfoFragmentList.add(ContractInfoFragment.Factory.newInstance(3))
        contractInfoFragmentList.add(ContractInfoFragment.Factory.newInstance(4))
        // All five pages stay alive once created, and since no tab is selected here, the pager
        // opens on page 0.
        mBinding.viewPager.offscreenPageLimit = contractInfoFragmentList.size
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = contractInfoFragmentList.size

            override fun createFragment(position: Int): Fragment = contractInfoFragmentList[position]
        }
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
    }

    override fun initListeners() {
        allViewModel.switchContractType(contractType)
        // The type is read back from the view model after switching: 0 or 1 loads the U and B
        // lists, and any other value loads the Ud and Bd lists, so a contract_type of 2 takes the
        // second branch.
        when (allViewModel.contractType) {
            0, 1 -> {
                allViewModel.loadUSymbolList()
                allViewModel.loadBSymbolList()
            }
            else -> {
                allViewModel.loadUdSymbolList()
                allViewModel.loadBdSymbolList()
            }
        }
        // This runs after both list loads have been started and uses the market extra as given.
        allViewModel.loadSymbolInfo(market)
    }

    override fun initData2() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }
    }

    override fun getViewModel(): ContractAllViewModel = allViewModel
}
