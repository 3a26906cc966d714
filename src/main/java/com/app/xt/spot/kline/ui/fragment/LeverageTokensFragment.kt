/*
 * Fills a leveraged-token info screen from the activity-shared view model's productInfo, then
 * requests that info for the current pair. Every emission rewrites all the labels. Amounts are
 * trimmed of trailing zeros and joined to their upper-cased coin names. The introduction text is
 * picked out of a JSON string by the current language code.
 */
package com.app.xt.spot.kline.ui.fragment

import androidx.lifecycle.ViewModelProvider
import app.format.DecimalUtils
import app.locale.LocaleHelper
import app.util.formatDecimal
import app.util.stripTrailingZeros
import com.alibaba.fastjson.JSON
import com.app.xt.spot.R
import com.app.xt.spot.databinding.SpotFragmentLeverageTokensLayoutBinding
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import java.util.Locale

class LeverageTokensFragment : BaseFragment<SpotFragmentLeverageTokensLayoutBinding>() {

    val kLineViewModel: SpotKLineViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(SpotKLineViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.spot_fragment_leverage_tokens_layout
    }

    override fun initView3() {

    }

    override fun initListener() {

    }

    override fun initData4() {

        // The observer is registered before the request at the end of initData4, so it is already
        // attached when the product info is posted.
        kLineViewModel.productInfo.observe(this) {
            binding.tvReferralCoin.text = it.coinTrade.uppercase(Locale.ROOT)
            binding.targetTv.text = it.dealPairTrackUnit.uppercase(Locale.ROOT)
            binding.leverageTv.text = getString(R.string.multiple, it.multiple)
            // No space separates the value from the coin. For example, a priceNetInit of 1.50 is
            // trimmed to 1.5 before formatDecimal, and usdt becomes USDT.
            binding.initialTv.text = "${it.priceNetInit.stripTrailingZeros().formatDecimal()}${it.coinValuation.uppercase(Locale.ROOT)}"
            binding.quantitySubscribedTv.text = it.userBuyTotalAmount.stripTrailingZeros().formatDecimal()
            // The percent sign is added after formatPercent and trimming, and the combined string
            // then fills the manager_num template.
            binding.manageFeeTv.text = getString(R.string.manager_num, DecimalUtils.formatPercent(it.feeMangeExpect.toDouble()).stripTrailingZeros() + "%")

            binding.basketTv.text = "${it.coinTradePrice.stripTrailingZeros().formatDecimal()}${it.coinTrade.uppercase(Locale.ROOT)} /\n " + "${it.coinValuationPrice.stripTrailingZeros().formatDecimal()}${it.coinValuation.uppercase(Locale.ROOT)}"

            // international is read as a JSON object whose descs entry is itself a JSON object
            // keyed by language code. Each step is null-checked, so a missing entry leaves the
            // introduction blank.
            val any = JSON.parseObject(it.international)?.get("descs")
            val descs = any?.let { d -> JSON.parseObject(d.toString()) }
            val introduction = descs?.get(LocaleHelper.getLanguageCode(true))
            binding.introductTv.text = introduction?.toString() ?: ""
        }
        kLineViewModel.getMarketProductInfo(kLineViewModel.pair.value)
    }

    override fun getViewModel(): Nothing? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
