/*
 * Shows the user's VIP level and maker/taker fee rates above a two-page tabbed pager. Every load
 * goes through loadFeeData, which is triggered by onResume, pull-to-refresh, login or language
 * events on RxBus, and spotCoins updates. It asks CommonViewModel for either the coin config or
 * the fee rate, and always for the VIP list. The feeRateResp observer then fills the header and
 * fee fields, reading whatever vipList holds at that moment. When the response has no VIP level,
 * every value falls back to "--".
 */
package com.app.xt.ui.act.mine

import android.content.Context
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityFeeBinding
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.mine.CoinFragment
import com.app.xt.ui.frg.mine.TopUpFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.lang.bind
import app.marketdata.MarketDataStore
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.HttpResult
import app.util.formatDecimal
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity
import app.util.stripTrailingZeros
import java.math.BigDecimal

class FeeActivity : BaseVMActivity<ActivityFeeBinding>() {
    /**
     * Filled once in initView, coinFragment first and topUpFragment second, which is also the tab
     * order; createFragment hands out these same instances by position.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val coinFragment by lazy {
        CoinFragment()
    }
    private val topUpFragment by lazy {
        TopUpFragment()
    }

    /**
     * Resolved through Koin on first access; the override below gives the base activity this same
     * instance.
     */
    private val commonViewModel: CommonViewModel by lazy {
        getViewModel(CommonViewModel::class)
    }

    override fun getViewModel(): CommonViewModel {
        return commonViewModel
    }

    override fun getLayoutId2(): Int = R.layout.activity_fee

    override fun initEvents() {
        mBinding.includeTitle.ivBack.setClickListenerWithDelay {
            finish()
        }
        mBinding.tvVipLevel.setClickListenerWithDelay {
            if (!App.userInfo.isLogin) {
                startActivityFromActivity(LoginActivity::class)
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // The spinner closes after at most 2000 ms, or sooner when feeRateResp or handleError
            // calls finishRefresh; passing false sends isLoading = false to loadFeeRate, unlike
            // onResume.
            it.finishRefresh(2000)
            loadFeeData(false)
        }
    }

    override fun initView() {
        mBinding.tvVipLevel.text = getString(R.string.Facility_001059)
        mBinding.tvVipLevel.background = ContextCompat.getDrawable(this, R.drawable.shape_radius_2dp_gray_bg)
        // These values are raw pixels and set the pre-load placeholder style; the feeRateResp
        // observer removes the background and horizontal padding.
        mBinding.tvVipLevel.setPadding(15, 4, 15, 4)
        mBinding.tvContent.text = getString(R.string.App_0915_B1)
        // Any emission on clickFlag opens the login screen, whatever its value.
        commonViewModel.clickFlag.observe(this) {
            startActivityFromActivity(LoginActivity::class)
        }
        commonViewModel.applyLinkText(
            mBinding.tvContent,
            getString(R.string.login_to_fee),
            getString(R.string.fee_login),
            ContextCompat.getColor(this, R.color.text_2),
            isClickable = true
        )
        mBinding.setVariable(BR.tips, getString(R.string.Dialog_BP_0621_5))
        // A null outline provider gives the app bar no outline, so it casts no elevation shadow,
        // while the header keeps a rectangular outline.
        mBinding.appBarLayout.outlineProvider = null
        mBinding.clHeader.outlineProvider = ViewOutlineProvider.BOUNDS
        setTabLayout()
        fragments.add(coinFragment)
        fragments.add(topUpFragment)
        val vpAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }

        // The limit equals the page count of two, so neither page is destroyed when the user
        // switches tabs.
        mBinding.vpFeePager.offscreenPageLimit = fragments.size
        mBinding.vpFeePager.adapter = vpAdapter
        ViewPager2Delegate.attach(mBinding.vpFeePager, mBinding.dslTabLayout)
    }

    /**
     * Stops the refresh spinner and loading view before base error handling, so a failed request
     * does not leave either one showing.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        mBinding.refreshLayout.finishRefresh()
        hideLoading()
        super.handleError(code, message, url, context)
    }

    private fun loadFeeData(isLoading: Boolean = true) {
        // With no tickers the coin config loads first, once; the spotCoins observer below then
        // calls this again, which reaches loadFeeRate.
        if (MarketDataStore.tickers.isEmpty() && commonViewModel.spotCoins.value == null) {
            commonViewModel.loadCoinConfig()
        } else {
            commonViewModel.loadFeeRate(isLoading)
        }
        // The VIP list is requested on every call, whichever branch ran above.
        commonViewModel.loadVipList()

    }

    /**
     * Reloads with isLoading at its default of true each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        loadFeeData()
    }

    private fun setTabLayout() {
        mBinding.dslTabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@FeeActivity, R.color.main))
            setTabSelectColor(ContextCompat.getColor(this@FeeActivity, R.color.text_1))
        }
        mBinding.dslTabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        // Tied to this activity through bind; both a login status change and a language change
        // trigger a full reload.
        RxBus.instance.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    RxBusData.Action.LOGIN_STATUS -> loadFeeData()
                    RxBusData.Action.C_LAN -> loadFeeData()
                    else -> {}
                }
            }.bind(this)
        commonViewModel.spotCoins.observe(this) {
            loadFeeData()
        }
        commonViewModel.feeRateResp.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.tvVipLevel.background = null
            mBinding.tvVipLevel.setPadding(0, 4, 0, 4)
            // A null response or a missing vipLevel shows "--" everywhere, and "--USDT" is the
            // highlighted part of the tip.
            if (it?.vipLevel == null) {
                mBinding.tvVipLevel.text = "--"
                val tips = getString(R.string.Dialog_BP_0621_2, "--", "--", "--", "--")
                commonViewModel.applyLinkText(
                    mBinding.tvContent,
                    tips,
                    "--USDT",
                    ContextCompat.getColor(this, R.color.text_2)
                )
            } else {
                mBinding.tvVipLevel.text = it.vipName
                // The tier directly above the current VIP level
                val nextVip = commonViewModel.vipList.value?.firstOrNull { v ->
                    v.vipLevel == ((it.vipLevel ?: -1) + 1)
                }
                // Only type 0 shows progress toward the next tier, for example vipLevel 2 looking
                // up level 3; any other type, or a missing next tier, shows only the current tier
                // text.
                if (it.type == 0) {
                    if (nextVip == null) {
                        mBinding.tvContent.text = getString(R.string.fee_head_content9, it.vipName)
                    } else {
                        // toPlainString keeps the amount out of exponent form before the string is
                        // trimmed, so the amount shown in the text matches the highlighted
                        // substring built from it.
                        val tva = BigDecimal(nextVip.tradeLeastAmount).toPlainString()
                            .stripTrailingZeros()
                        val bal = BigDecimal(nextVip.balanceLeastAmount).toPlainString()
                            .stripTrailingZeros()
                        // The highlighted strings "${tva}USDT" and "${bal}XT" must appear verbatim
                        // in the formatted tip for the links to be found.
                        commonViewModel.applyTwoLinkText(
                            mBinding.tvContent,
                            getString(R.string.Dialog_BP_0621_2, it.vipName, nextVip.vipName, tva, bal),
                            "${tva}USDT",
                            "${bal}XT",
                            ContextCompat.getColor(this, R.color.text_2)
                        )
                    }
                } else {
                    mBinding.tvContent.text = getString(R.string.fee_head_content9, it.vipName)
                }
            }
            // The rate is a fraction turned into a percent and truncated to four decimals, for
            // example 0.0012345 becomes 0.12345 and then 0.1234 before formatDecimal and "%".
            if (it?.makerFeeRate == null) mBinding.makerFee.text = "--" else mBinding.makerFee.text =
                BigDecimal(it.makerFeeRate).multiply(
                    BigDecimal(100)
                ).setScale(4, BigDecimal.ROUND_DOWN).toPlainString().formatDecimal() + "%"
            // Same conversion as the maker rate, applied to the taker rate.
            if (it?.takerFeeRate == null) mBinding.takerFee.text = "--" else mBinding.takerFee.text =
                BigDecimal(it.takerFeeRate).multiply(
                    BigDecimal(100)
                ).setScale(4, BigDecimal.ROUND_DOWN).toPlainString().formatDecimal() + "%"
        }
    }
}
