/*
 * Shows the user's copy-trading summary (settled, open and total profit, avatar and nickname)
 * above three tabbed fragment pages in a ViewPager2. initView registers the settings result
 * launcher, sets the labels and builds the pager, and initData wires the back button, settings
 * icon and pull-to-refresh. loadFollowerDetail, run on resume, refresh and an OK settings result,
 * observes a new LiveData from the view model and passes avatar and nickname to two of the
 * fragments. It also stores the settled profit string in viewModel.selectedSymbol, which
 * updateIncome later reads to add to the open profit it is given, so totals include settled profit
 * only after a detail has arrived.
 */
package com.app.xt.futures.zalmevik2th.mycopy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.futures.BR
import app.util.formatDecimal
import app.util.loadRounded
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.app.xt.wallets.utils.toScaledString
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.mycopy.data.MyFollowerDetailV2Resp
import com.app.xt.futures.zalmevik2th.mycopy.fragment.current.CurrentCopyFragment
import com.app.xt.futures.zalmevik2th.mycopy.fragment.history.HistoryCopyFragment
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderFragment
import com.app.xt.futures.copytrade2th.setting.ui.CopyingSettingActivity
import com.app.xt.futures.databinding.ActivityMyCopyBinding
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

class MyCopyActivity: BaseVMActivity<ActivityMyCopyBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCopyActivity::class.java))
        }
    }

    private val viewModel: MyCopyV2ViewModel by viewModel()
    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
     * position, so after recreation these lookups return the restored instances rather than new
     * ones the pager would never show.
     */
    private val currentFragment by lazy { supportFragmentManager.findFragmentByTag("f0") as? CurrentCopyFragment ?: CurrentCopyFragment() }
    private val historyFragment by lazy { supportFragmentManager.findFragmentByTag("f1") as? HistoryCopyFragment ?: HistoryCopyFragment() }
    private val followersFragment by lazy { supportFragmentManager.findFragmentByTag("f2") as? MyTraderFragment ?: MyTraderFragment() }
    /**
     * Built on first use, after any saved fragments are restored, so the adapter and the refresh and
     * update calls below all use the same objects. The order here fixes the tab indexes used in
     * the refresh handler.
     */
    private val fragments by lazy { arrayListOf<Fragment>(
        currentFragment,
        historyFragment,
        followersFragment
    ) }
    /**
     * Stays null until initView registers it, and the settings click uses a safe call, so a click
     * before then does nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_my_copy

    override fun provideViewModel(): MyCopyV2ViewModel = viewModel

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Only a RESULT_OK from the settings screen triggers a reload of the follower detail.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onActivityResultCallback(result)
            }
        binding.setVariable(BR.headTitle, getString(R.string.futures_my_copy))
        binding.openProfitLoss.text =
            getString(R.string.zalmevik_open_profit_loss) + "(USDT)"
        binding.profitLossSettled.text =
            getString(R.string.zalmevik_profit_loss_settled) + "(USDT)"
        binding.totalIncome.text =
            getString(R.string.futures_total_revenue) + "(USDT)"
        binding.vp.apply {
            // Keeps all three pages alive, so the refresh handler's reload calls reach fragments
            // that have already been created.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@MyCopyActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int = fragments.size
            }
        }

        ViewPager2Delegate.attach(binding.vp, binding.tab)
        binding.tab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@MyCopyActivity, R.color.textTertiaryColor))
            setTabSelectColor(ContextCompat.getColor(this@MyCopyActivity, R.color.textPrimaryColor))
        }
    }

    override fun initData() {
        binding.include.backIv.setClickListenerWithDelay { finish() }
        binding.settingIcon.setClickListenerWithDelay {
            resultLauncher?.launch(
                Intent(this@MyCopyActivity,
                CopyingSettingActivity::class.java))
        }
        binding.smartRefresh.setOnRefreshListener {
            loadFollowerDetail()
            // These indexes follow the order of the fragments list, and any other index reloads no
            // tab.
            when(binding.tab.currentItemIndex){
                0->{currentFragment.reloadList()}
                1 ->{historyFragment.reload()}
                2 ->{followersFragment.reload()}
            }
            // Ends the spinner after 2000 ms whether or not the requests have finished.
            it.finishRefresh(2000)
        }
    }

    fun observeFollowerOrderList() {
        // The symbol and tabType are read once, when initListeners calls this, and each emitted
        // list sets the count from its size.
        viewModel.getFollowerOrderList(currentFragment.getSelectedSymbol(), currentFragment.tabType).observe(this) { list ->
            val size = list.size
            binding.currentCount.text =
                getString(R.string.futures_currently_documenting_copy) + "($size)"
        }
    }

    private fun onActivityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            loadFollowerDetail()
        }
    }

    /**
     * This runs on every return to the screen, so coming back from settings with OK loads the
     * detail both here and in the result callback.
     */
    override fun onResume() {
        super.onResume()
        loadFollowerDetail()
    }

    /**
     * A public entry point that other classes can call to reload the header data.
     */
    fun refresh() = loadFollowerDetail()

    private var followerDetail: LiveData<MyFollowerDetailV2Resp>? = null

    fun loadFollowerDetail() {

        // Each read of myFollowerDetail is a new request, so the previous one's observer is removed.
        followerDetail?.removeObservers(this)
        followerDetail = viewModel.myFollowerDetail
        // Precision is the first symbol's quoteCoinDisplayPrecision, and it falls back to 2 when
        // the list is null or empty or that field is null.
        followerDetail?.observe(this){
            val symbol = viewModel.symbolList.value?.firstOrNull()
            val precision = if (viewModel.symbolList.value != null) {
                symbol?.quoteCoinDisplayPrecision ?: 2
            } else {
                2
            }

            it.avatar?.let { logo->
                binding.avatar.loadRounded(this, logo)
            }

            // A null profit is shown as zero rather than leaving the field blank.
            val profit = it.profit ?: BigDecimal.ZERO
            val value = profit.toPlainString().toScaledString(precision)
            // selectedSymbol holds this settled profit string, not a symbol, and updateIncome
            // reads it back.
            viewModel.selectedSymbol.value = value

            // 设置已结算盈亏
            binding.profitLossSettledValue.text = value.formatDecimal()

            // 设置用户名
            it.nickName?.let { name-> binding.nickName.text = name }

            // 传递数据给Fragment
            currentFragment.setUserInfo(it.avatar, it.nickName)
            // Both fragments get the latest avatar and nickname on every emission, so a later
            // response overwrites earlier values.
            historyFragment.setTraderInfo(it.avatar, it.nickName)
        }

    }

    override fun initListeners() {
        observeFollowerOrderList()
    }

    /**
     * Writes the same field that observeFollowerOrderList sets, so whichever of the two runs last
     * decides the shown count.
     */
    fun updateCurrentCount(count: Int) {
        binding.currentCount.text = getString(R.string.futures_currently_documenting_copy) + "(${count})"
    }

    /**
     * The caller supplies the precision, and a null openProfit leaves the open profit text null
     * and counts as zero in the total.
     */
    fun updateIncome(openProfit: BigDecimal?, precision: Int) {
        val value = viewModel.selectedSymbol.value
        val profitStr = openProfit?.toPlainString()?.
        scaleToPlainString(precision, RoundingMode.DOWN, keepZero = true)

        // 设置未平仓盈亏
        binding.openProfitLossValue.text = profitStr?.formatDecimal()

        // 计算总收益
        val part2 = value?.toBigDecimal()?:BigDecimal.ZERO
        // A settled value that has not loaded yet counts as zero, so the total shown is just the
        // open profit.
        val part1 = profitStr?.toBigDecimal() ?: BigDecimal.ZERO
        val result = part1.add(part2)
        val plainString = result.toPlainString()
            ?.scaleToPlainString(precision, RoundingMode.DOWN, keepZero = true)
        binding.totalIncomeValue.text = plainString

        // 设置颜色
        val color = if (result < BigDecimal.ZERO) {
            R.color.redColor
        } else {
            R.color.greenColor
        }
        // The colour follows the unrounded sum, so with settled 5.10 and open -7.25 the total is
        // -2.15 and shows red, while zero or more shows green.
        binding.totalIncomeValue.setTextColor(ContextCompat.getColor(this, color))
    }
}
