/*
 * Shows an introduction card for the spot screen's base coin, reading the coin from a view model
 * scoped to the hosting activity. The view step shows only the upper-cased base coin. The data
 * step observes that coin's introduction and, on each emission, fills in the name, publish time,
 * supplies, price, links and HTML text, showing "--" for missing values, and rebinds the link
 * taps.
 */
package com.app.xt.spot.kline.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.toDateString
import com.app.xt.spot.R
import com.app.xt.spot.databinding.SpotFragmentReferralLayoutBinding
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment

class ReferralFragment : BaseFragment<SpotFragmentReferralLayoutBinding>() {

    // Shared with the hosting activity
    val kLineViewModel by lazy {
        // Created lazily, so first use needs the fragment attached to a BaseActivity context; the
        // activity and its other fragments then get this same model instance.
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(SpotKLineViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.spot_fragment_referral_layout
    }

    override fun initView3() {
        binding.tvReferralCoin.text = "${kLineViewModel.baseCoin?.uppercase()}"
    }

    override fun initListener() {

    }

    /**
     * Returns no fragment-owned model; data comes from kLineViewModel instead.
     */
    override fun getViewModel(): Nothing? {
        return null
    }

    override fun initData4() {
        kLineViewModel.getCoinIntroduce(kLineViewModel.baseCoin)
            .observe(this){ bean ->
                binding.tvReferralCoin.text = "${bean.currency?.uppercase()}${if ((bean.fullName.isNullOrEmpty())) "" else "(${bean.fullName})"}"
                binding.tvReferralTime.text = if (bean.publishTime == null) "--" else bean.publishTime!!.toDateString()
                // Empty or zero values show "--"; for example "0" gives "--", while any non-zero
                // value goes through formatDecimal.
                binding.tvReferralCount.text = if (bean.totalSupply.isEmptyString() || bean.totalSupply?.toDouble() == 0.0) "--" else bean.totalSupply?.formatDecimal()
                binding.tvReferralcountNum.text = if (bean.circulatingSupply.isEmptyString() || bean.circulatingSupply?.toDouble() == 0.0) "--" else bean.circulatingSupply?.formatDecimal()
                binding.tvReferralPrice.text = if (bean.fundingPrice.isEmptyString() || bean.fundingPrice?.toDouble() == 0.0) "--" else bean.fundingPrice
                binding.tvReferralPaper.text = bean.whitePaperLink.orEmpty().ifEmpty { "--" }
                binding.tvReferralWeb.text = bean.websiteLink.orEmpty().ifEmpty { "--" }
                binding.tvReferralblock.text = bean.blockLink.orEmpty().ifEmpty { "--" }
                binding.tvReferralText.text = if (bean.introduction.isNullOrEmpty()) "--" else {
                    // From API 24 on, the compact HTML mode is used; older devices use the
                    // one-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(bean.introduction, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(bean.introduction)}
                // Listeners are set inside the observer, so each emission replaces them and taps
                // open the latest bean's link.
                binding.tvReferralPaper.setClickListenerWithDelay {
                    try {
                        // The empty catch drops failures such as no app being able to handle the
                        // URL, so the tap then does nothing.
                        if (bean.whitePaperLink.isNullOrEmpty().not()){startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.whitePaperLink)))}
                    } catch (e: Exception) { }
                }
                binding.tvReferralWeb.setClickListenerWithDelay {
                    try {
                        if (bean.websiteLink.isNullOrEmpty().not()){startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.websiteLink)))}
                    } catch (e: Exception) { }
                }
                binding.tvReferralblock.setClickListenerWithDelay {
                    try {
                        if (bean.blockLink.isNullOrEmpty().not()){startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.blockLink)))}
                    } catch (e: Exception) { }
                }
            }
    }
}
