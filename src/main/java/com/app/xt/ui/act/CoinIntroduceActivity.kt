/*
 * Shows introductory details for one coin, whose name comes from the "sellCoin" intent extra.
 * initData asks the view model to load that coin and observes coinIntroduceData with the activity
 * as lifecycle owner. Each emission fills the text views, showing "--" for absent, empty or zero
 * values. It also rebinds the three link views so that a tap opens the link with an ACTION_VIEW
 * intent.
 */
package com.app.xt.ui.act

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.apiservices.wallet.data.CoinIntroduceBean
import com.app.xt.databinding.ActivityCoinIntroduceBinding
import com.app.xt.vm.CoinIntroduceViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.format.DateUtils.formatMillis
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import java.text.SimpleDateFormat
import java.util.Locale

class CoinIntroduceActivity : BaseVMActivity<ActivityCoinIntroduceBinding>() {

    /**
     * Read lazily because the intent is only usable once the activity exists; it is null when the
     * extra is absent, and that null is passed on to the view model as is.
     */
    private val coinNameLazy = lazy {
        intent.getStringExtra("sellCoin")
    }

    // View model resolved for this lifecycle owner, without qualifier or parameters
    private val viewModelLazy = lazy {
        this.getViewModel(CoinIntroduceViewModel::class, null, null) as CoinIntroduceViewModel
    }

    private val coinName by coinNameLazy

    private val coinViewModel: CoinIntroduceViewModel by viewModelLazy

    override fun getLayoutId(): Int = R.layout.activity_coin_introduce

    /**
     * Returns the same lazily resolved instance used in initData, so the base class and this
     * screen work with one view model.
     */
    override fun getViewModel(): CoinIntroduceViewModel = coinViewModel

    override fun initView() {
        // Fills the bound headTitle variable of the layout from a string resource.
        mBinding.setVariable(BR.headTitle, getString(R.string.a11_0024))
        mBinding.titleBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initData() {
        // The load is requested before the observer below is attached, so the observer must handle
        // whatever the view model later posts.
        coinViewModel.getCoinIntroduce(coinName, true)

        // Each emission sets the click listeners below anew, so taps always use the bean from the
        // latest update. The name shows as upper-cased currency plus the full name in brackets,
        // e.g. "btc" and "Bitcoin" give "BTC(Bitcoin)".
        coinViewModel.coinIntroduceData.observe(this) { it: CoinIntroduceBean ->
            mBinding.tvCoinName.text =
                it.currency?.uppercase(Locale.ROOT) + ("" + (if (it.fullName.isNullOrEmpty()) "" else "(${it.fullName})"))
            // publishTime is epoch milliseconds, shown in the device's default time zone and
            // locale.
            if (it.publishTime.isNotEmptyObject()) {
                mBinding.tvPublishTime.text = it.publishTime?.let { time ->
                    formatMillis(
                        time,
                        SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    )
                }
            } else {
                mBinding.tvPublishTime.text = "--"
            }

            // The supply fields are strings compared to zero after parsing, so "0" and "0.00" both
            // show "--"; other values go through formatDecimal.
            mBinding.tvTotalSupply.text = if (it.totalSupply
                    .isEmptyString() || it.totalSupply?.toDouble() == 0.toDouble()
            ) "--" else it.totalSupply?.formatDecimal() ?: "--"

            mBinding.tvCirculatingSupply.text = if (it.circulatingSupply
                    .isEmptyString() || it.circulatingSupply?.toDouble() == 0.toDouble()
            ) "--" else it.circulatingSupply?.formatDecimal() ?: "--"

            // Same empty-or-zero rule as the supplies, but a non-zero price is shown as the raw
            // string without formatDecimal.
            mBinding.tvFundingPrice.text = if (it.fundingPrice
                    .isEmptyString() || it.fundingPrice?.toDouble() == 0.toDouble()
            ) "--" else it.fundingPrice
            mBinding.tvWhitePaper.text = if (it.whitePaperLink.isNullOrEmpty()) "--" else it.whitePaperLink
            mBinding.tvWebsite.text = if (it.websiteLink.isNullOrEmpty()) "--" else it.websiteLink
            mBinding.tvBlockExplorer.text = if (it.blockLink.isNullOrEmpty()) "--" else it.blockLink
            // The introduction is HTML; API 24 and later use the compact mode flag, older versions
            // the single-argument overload.
            mBinding.tvIntroduction.text =
                if (it.introduction.isNullOrEmpty()) "--" else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    it.introduction,
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(it.introduction)

            // Any exception from startActivity, such as no app handling the URI, is caught and
            // ignored, so the tap then does nothing.
            mBinding.tvWhitePaper.setClickListenerWithDelay { _ ->
                try {
                    if (!it.whitePaperLink.isNullOrEmpty()) {
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(it.whitePaperLink)
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }

            // Same open-in-viewer pattern as the white paper link.
            mBinding.tvWebsite.setClickListenerWithDelay { _ ->
                try {
                    if (!it.websiteLink.isNullOrEmpty()) {
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(it.websiteLink)
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }


            // Same open-in-viewer pattern, using the block explorer link.
            mBinding.tvBlockExplorer.setClickListenerWithDelay { _ ->
                try {
                    if (!it.blockLink.isNullOrEmpty()) {
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(it.blockLink)
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Nothing to register here; the back button is wired in initView and the link taps in the
     * observer.
     */
    override fun initListeners() {
    }


}
