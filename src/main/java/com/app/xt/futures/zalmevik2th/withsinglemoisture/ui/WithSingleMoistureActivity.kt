/*
 * Dividend summary screen: two tabs in a ViewPager2 (expected and history dividends) under a
 * header with total, yesterday and rate figures. Data flows from loadUsdtCoinPrecision to
 * symbolList, which triggers loadExpectedDividedTotalData. The expectedDividedTotalData observer
 * then formats each header field with the display precision taken from symbolList. The back button
 * closes the screen, and the top-right label opens the dividend rule page.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.WithSingleMoistureViewModel
import com.app.xt.futures.databinding.ActivityWithSingleMoistureBinding
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xt.futures.BR
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

/**
 *  带单分红页面
**/
@Route(path = "/futures/withSingleMoisture")
class WithSingleMoistureActivity: BaseVMActivity<ActivityWithSingleMoistureBinding>() {

    /**
     * List order is tab order: index 0 is the expected tab, index 1 the history tab; the pager
     * adapter reads from this list.
     */
    private val fragments = mutableListOf<Fragment>()

    private val mViewModel: WithSingleMoistureViewModel by viewModel()

    override fun initEvents() {
        binding.include.backIv.setClickListenerWithDelay {
            finish()
        }

        binding.include.tvTopRight.setClickListenerWithDelay {
            MainServerManager().openUri(this@WithSingleMoistureActivity, MainServerManager().getDividendRuleUrl())
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun initView2() {

        binding.setVariable(BR.headTitle, getString(R.string.zalmevik_single_dividend))
        binding.setVariable(BR.rightTitle, getString(R.string.zalmevik_dividend_description))

        fragments.add(ExpectedDividedFragment())
        fragments.add(HistoryDividedFragment())
        // The limit equals the page count (2), so the page not on screen stays created instead of
        // being rebuilt when swiped to.
        binding.vpPager.offscreenPageLimit = fragments.size
        binding.vpPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the instances built above rather than creating new ones per position.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Links pager pages to the tab bar so swipes and tab taps stay in step.
        ViewPager2Delegate.attach(binding.vpPager, binding.tabTitle)

        binding.tvTotalTitle.text = getString(R.string.zalmevik_total_score, "USDT")
        binding.tvYesterdayTitle.text = getString(R.string.zalmevik_yesterday_score, "USDT")
        binding.tvProportionTitle.text = getString(R.string.zalmevik_profit_ratio, "USDT")
    }

    override fun initData() {
        mViewModel.loadUsdtCoinPrecision()

        // Totals are requested only after symbolList arrives, because the display precision is
        // read from its first element.
        mViewModel.symbolList.observe(this) {
            mViewModel.loadExpectedDividedTotalData()
        }

        mViewModel.expectedDividedTotalData.observe(this) {
            // An empty or null reply is ignored, leaving the previously shown values in place.
            if (!it.isNotEmptyObject() || it == null) return@observe

            // Total is profitFuture plus profitTotal, each counted only when non-empty and not the
            // text "null"; e.g. "1.5" and "2.25" give 3.75, and if only profitTotal is present it
            // is added to zero.
            var totalScore: BigDecimal? = BigDecimal.ZERO
            if (it.profitFuture.isNotEmptyObject() && it.profitFuture.isNotEmptyString() && it.profitFuture != "null") {
                totalScore = it.profitFuture?.toBigDecimal()
            }
            if (it.profitTotal.isNotEmptyObject() && it.profitTotal.isNotEmptyString() && it.profitTotal != "null") {
                totalScore = totalScore?.add(it.profitTotal?.toBigDecimal())
            }

            // Falls back to 2 decimals when symbolList is unset or empty.
            val displayPrecision: Int = mViewModel.symbolList.value?.getOrNull(0)?.quoteCoinDisplayPrecision ?: 2
            binding.tvTotalAmount.text = totalScore.toString().scaleToPlainString(displayPrecision).formatDecimal()

            // When a field is missing, its label keeps whatever text it already had.
            if (it.profitYesterday.isNotEmptyObject() && it.profitYesterday.isNotEmptyString() && it.profitYesterday != "null") {
                binding.tvYesterdayAmount.text =
                    (it.profitYesterday?.scaleToPlainString(displayPrecision)?.formatDecimal() ?: "0")
            }
            if (it.profitRate.isNotEmptyObject() && it.profitRate.isNotEmptyString() && it.profitRate != "null") {
                // The rate is a fraction scaled to percent: "0.0125" × 100 is 1.2500, stripped to
                // 1.25 and shown as "1.25 %".
                binding.tvProportionAmount.text = "${it.profitRate?.toBigDecimal()?.multiply(BigDecimal(100))?.stripTrailingZeros()?.toPlainString()} %"
            }

        }
    }

    override fun getViewModel(): WithSingleMoistureViewModel = mViewModel
    override fun getLayoutId2(): Int = R.layout.activity_with_single_moisture

}
