/*
 * Hosts a calculator screen of three ProfitLossAccountFragment pages, created with indices 0, 1
 * and 2 and switched through a tab layout. The market name and contract type come from intent
 * extras and are read lazily when initData first touches them. initData hands the type to the
 * ContractViewModel, then requests symbol info and the leverage bracket list for that market. The
 * view model is resolved through Koin and exposed as a public property.
 */
package com.app.xt.ui.act.contract

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.util.setClickListenerWithDelay

import com.app.xt.R
import com.app.xt.databinding.ActivityCalculatorLayoutBinding
import com.app.xt.ui.frg.contract.ProfitLossAccountFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseVMActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 计算器 Activity
 *
 * @Title: CalculatorActivity.kt
 */
class CalculatorActivity : BaseVMActivity<ActivityCalculatorLayoutBinding>() {
    /**
     * Missing extras fall back to an empty market name and to contract type 0.
     */
    private val mMarketName by lazy { intent.getStringExtra("market") ?: "" }
    private val mContractType by lazy { intent.getIntExtra("contract_type", 0) }

    /**
     * Resolved once, on first access; provideViewModel returns this same instance to the base
     * class.
     */
    val viewModel: ContractViewModel by lazy { getViewModel(ContractViewModel::class, null, null) }

    override fun provideViewModel(): ContractViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_calculator_layout
    }

    override fun initView() {
        mBinding.setVariable(4, getString(R.string.calculation_candidate))

        val frgList = ArrayList<Fragment>()
        frgList.add(ProfitLossAccountFragment.create(0))
        frgList.add(ProfitLossAccountFragment.create(1))
        frgList.add(ProfitLossAccountFragment.create(2))

        with(mBinding.viewPager) {
            // The limit equals the page count, so with three pages every page lies within the
            // retained off-screen range.
            offscreenPageLimit = frgList.size
            adapter = object : FragmentStateAdapter(this@CalculatorActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the instance prebuilt for that position rather than constructing a
                    // new fragment.
                    return frgList[position]
                }

                override fun getItemCount(): Int {
                    return frgList.size
                }
            }
        }

        setupTabLayout()

        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
    }

    private fun setupTabLayout() {
        with(mBinding.tabLayout) {
            configTabLayoutConfig {
                setTabDeselectColor(
                    ContextCompat.getColor(
                        this@CalculatorActivity,
                        R.color.color_main
                    )
                )
                setTabSelectColor(
                    ContextCompat.getColor(
                        this@CalculatorActivity,
                        R.color.text_color_main
                    )
                )
            }

            setBackgroundColor(ContextCompat.getColor(this@CalculatorActivity, R.color.white))
        }
    }

    override fun initData() {
        // The contract type is set before either load call is issued.
        viewModel.setContractType(mContractType)

        viewModel.loadSymbolInfo(mMarketName)
        viewModel.loadSymbolLeverageBracketList(mMarketName)
    }

    override fun initListeners() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }
    }
}
