package com.app.xt.ui.act.contract.grid.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.databinding.ActivityFuturesGridBinding
import com.app.xt.ui.act.contract.grid.popup.PopupGridOrderConfirm
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.angcyo.tablayout.ViewPagerDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Futures grid creation (route "/app/futures/grid", opened with the contract's "symbol"): once the
 * contract's details arrive, the one-click and the manual form for it in a pager under two tabs, and
 * the create button that opens the order confirmation.
 * The pages read ContractViewModel and ContractGridViewModel from this activity's store, so both
 * are created here before the pages attach.
 */
@Route(path = "/app/futures/grid")
class FuturesGridActivity : BaseVMActivity<ActivityFuturesGridBinding>() {

    val contractViewModel: ContractViewModel by viewModel()
    private val gridViewModel: ContractGridViewModel by viewModel()

    private lateinit var oneClickFragment: OneClickCreationFragment
    private lateinit var createManuallyFragment: CreateManuallyFragment

    // What the one-click page last reported by setInputValid
    private var inputValid = false

    override fun provideViewModel(): ContractGridViewModel = gridViewModel

    override fun getLayoutId(): Int = R.layout.activity_futures_grid

    override fun initView() {
        contractViewModel.getSymbolList2().observe(this) { market ->
            if (market != null && !::oneClickFragment.isInitialized) showPages(market)
        }
        // Grids run on U-margined contracts: the view model asks their endpoints.
        contractViewModel.setContractType(0)
        contractViewModel.loadSymbolInfo(intent.getStringExtra("symbol").orEmpty())
        // A created strategy: its running order list takes the place of the form.
        gridViewModel.getOrderResult().observe(this) { result ->
            if (result == null) return@observe
            getString(R.string.futures_policy_created_successfully).showToast()
            FuturesOrderActivity.start(this)
            finish()
        }
    }

    private fun showPages(market: SymbolListResp) {
        gridViewModel.setSymbolList(market)
        // After a recreation the fragment manager already holds the pages under the pager's tags.
        oneClickFragment = supportFragmentManager.findFragmentByTag("android:switcher:${mBinding.vpPager.id}:0")
            as? OneClickCreationFragment ?: OneClickCreationFragment.newInstance(market)
        createManuallyFragment = supportFragmentManager.findFragmentByTag("android:switcher:${mBinding.vpPager.id}:1")
            as? CreateManuallyFragment ?: CreateManuallyFragment.newInstance(market)
        val fragments = listOf<Fragment>(oneClickFragment, createManuallyFragment)
        // Both forms stay resumed (their init runs on the first resume), so the one-click page
        // can hand its parameters to the manual form at any time.
        @Suppress("DEPRECATION")
        mBinding.vpPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        mBinding.vpPager.offscreenPageLimit = fragments.size
        mBinding.vpPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.onPageSelected(position)
                setConfirmButtonEnabled(
                    if (position == 0) oneClickFragment.isInputValid() else createManuallyFragment.isInputComplete()
                )
                refreshCurrentPagerHeight()
            }
        })
        mBinding.tabLayout.setupViewPager(object : ViewPagerDelegate {
            override fun onGetCurrentIndex(): Int = mBinding.vpPager.currentItem
            override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
                mBinding.vpPager.currentItem = toIndex
            }
        })
        mBinding.vpPager.post { refreshCurrentPagerHeight() }
    }

    override fun initEvents() {
        // Page 0 is the one-click form, page 1 the manual one.
        mBinding.btnConfirm.setClickListenerWithDelay {
            val bean = if (mBinding.vpPager.currentItem == 0) {
                if (!inputValid) return@setClickListenerWithDelay
                oneClickFragment.buildOrderBean()
            } else {
                if (!createManuallyFragment.isInputComplete()) return@setClickListenerWithDelay
                createManuallyFragment.buildOrderConfirmBean()
            }
            PopupGridOrderConfirm(this, mBinding.vpPager.currentItem, gridViewModel).setOrderBean(bean).showPopupWindow()
        }
    }

    /** The pager sits in a scroll view, so it takes the height of the page shown. */
    fun refreshCurrentPagerHeight() {
        val page = (if (mBinding.vpPager.currentItem == 0) oneClickFragment else createManuallyFragment).view ?: return
        val width = mBinding.vpPager.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        page.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val params = mBinding.vpPager.layoutParams
        if (params.height != page.measuredHeight) {
            params.height = page.measuredHeight
            mBinding.vpPager.layoutParams = params
        }
    }

    fun setConfirmButtonEnabled(enabled: Boolean) {
        mBinding.btnConfirm.isEnabled = enabled
    }

    fun setInputValid(valid: Boolean) {
        inputValid = valid
    }

    /** Follows the one-click form's error tip and amount. */
    fun updateCreateButton() {
        setConfirmButtonEnabled(oneClickFragment.isInputValid())
    }

    /** The one-click parameters handed to the manual form ("copy to manual"), which is then shown. */
    fun onGridConfirmed(bean: GridOrderConfirmBean, market: SymbolListResp?) {
        mBinding.vpPager.currentItem = 1
        createManuallyFragment.applyGridOrderBean(bean, market)
    }
}
