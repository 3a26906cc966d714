/*
 * Shows futures grid orders on two FuturesOrderFragment pages, pending and history, in a
 * ViewPager2 linked to tabLayout. Choices made in the two popups become query fields on
 * FuturesGridOrderViewModel. Each popup writes its values into the view model and then sets
 * configReady to true. The filter popup is handed the result launcher registered in initListeners,
 * and a market returned through that launcher is sent back to the popup with updateSymbol.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.extensions.setVisibleOrInvisible
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityFuturesOrderBinding
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.ui.act.contract.grid.popup.FuturesOrderFilterPopup
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FuturesOrderActivity : BaseVMActivity<ActivityFuturesOrderBinding>() {
    // 结果启动器
    private var resultLauncher: ActivityResultLauncher<Intent>?=null

    companion object {
        /**
         * Starts the screen with no extras; the pager opens at position 0, the pending page.
         */
        fun start(context: Context) {
            val intent = Intent(context, FuturesOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved through Koin on first access, with no qualifier or parameters; provideViewModel and
     * both popup callbacks share this one instance.
     */
    val viewModel by lazy {
        getViewModel(FuturesGridOrderViewModel::class, null, null)
    }

    override fun provideViewModel(): FuturesGridOrderViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.activity_futures_order

    override fun initEvents() {
        mBinding.apply {
            // Both popups are lazy, so each is built on its first click here.
            gridCalendar.setClickListenerWithDelay {
                // 显示时间筛选弹窗
                timePopup.showPopupWindow()
            }
            gridScreening.setClickListenerWithDelay {
                // 显示筛选弹窗
                filterPopup.showPopupWindow()
            }
            ivBack.setClickListenerWithDelay {
                finish()
            }
        }
    }

    override fun initView() {
        // 初始化TabLayout
        setTabLayout()

        // 设置ViewPager2
        setupViewPager()
    }

    /**
     * Only startTime and endTime from the submit callback reach the view model, and either may be
     * null; the other arguments are not read.
     */
    private val timePopup by lazy {
        OrderOtherFilterPopup(this, "ONLY_TIME", true,
            onSubmitListener             = { currency: String?, orderType:String?,  acctType: String?, startTime: Long?, endTime: Long? ->
                    viewModel.beginTime = startTime
                viewModel.endTime = endTime
                viewModel.configReady.value=true
            }
        )
    }

    /**
     * Built on first access, it captures resultLauncher as it is at that moment, so initListeners
     * must already have run or the popup gets null.
     */
    private val filterPopup by lazy {
        FuturesOrderFilterPopup(this, resultLauncher, onSubmitCallback = { directionType, symbol ->
            viewModel.symbol = symbol
            viewModel.directionType = directionType
            viewModel.configReady.value=true
        })
    }

    /**
     * 设置ViewPager2
     */
    private fun setupViewPager() {
        // 创建Fragment列表
        val fragments = arrayListOf(
            FuturesOrderFragment.newInstance("pending"),
            FuturesOrderFragment.newInstance("history")
        )

        mBinding.apply {
            // 设置适配器
            vpPager.apply {
                // A limit equal to the page count keeps both fragments attached while the user
                // switches tabs.
                offscreenPageLimit = fragments.size
                adapter = object : FragmentStateAdapter(this@FuturesOrderActivity) {
                    override fun getItemCount(): Int = fragments.size

                    // Returns the instances built above: position 0 is pending, position 1 is
                    // history.
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
            }

            // 仅在历史页显示筛选按钮
            vpPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The calendar follows the same rule, so both time and symbol filtering are
                    // reachable only from the history page.
                    mBinding.gridScreening.setVisibleOrInvisible(1 == position)
                    mBinding.gridCalendar.setVisibleOrInvisible(1 == position)
                }
            })

            // 设置TabLayout与ViewPager2的联动
            ViewPager2Delegate.attach(vpPager, tabLayout)
        }

    }

    /**
     * The launcher must be registered before the activity reaches STARTED, as AndroidX requires,
     * and before filterPopup is first created.
     */
    override fun initListeners() {
        // 初始化结果启动器
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleStartResult(result)
        }
    }


    /**
     * 处理启动结果
     */
    private fun handleStartResult(result: ActivityResult) {
        // 如果有返回值
        if (result.resultCode == Activity.RESULT_OK) {
            val market = result.data?.getStringExtra("market")
            // Only RESULT_OK reaches here; a missing data intent or missing market extra sends
            // null to updateSymbol.
            if(null==market){
                filterPopup.updateSymbol(null)
            }else{
                filterPopup.updateSymbol(market)
            }


        }
    }


    /**
     * 初始化TabLayout
     */
    private fun setTabLayout() {
        // Deselected and selected tab colors are looked up from resources through this activity's
        // context.
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@FuturesOrderActivity, R.color.dark_white))
            setTabSelectColor(ContextCompat.getColor(this@FuturesOrderActivity, R.color.dark_mode_gray4))
        }
    }
}
