/*
 * Shows an OTC trader's profile: the account id from the launching intent selects the trader, and
 * the trader info loaded by FiatCoinViewModel fills the header fields. Two PersonalOtcTypeFragment
 * pages, built from the same market config bean, sit in a ViewPager2 linked to a tab layout.
 * initView sets the view model's selectedId before the page list is built. initData requests and
 * observes trader info. onResume reloads account data every time the screen comes back.
 */
package com.app.xt.ui.act.fiat

import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.App
import com.app.xt.R
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.databinding.ActivityBusinessDetailsLayoutBinding
import com.app.xt.ui.frg.fiat.PersonalOtcTypeFragment
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.CommonViewModel
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.gyf.immersionbar.ImmersionBar
import app.util.setClickListenerWithDelay
import app.util.formatDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.format.DateUtils
import app.format.StatusBarUtils
import java.text.SimpleDateFormat

class BusinessDetailsActivity : BaseVMActivity<ActivityBusinessDetailsLayoutBinding>() {

    private val fiatCoinViewModel: FiatCoinViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Read once on first access; null when the launcher supplied no "accountId" extra, in which
     * case no trader info is requested.
     */
    private val accountId: String? by lazy {
        intent.getStringExtra("accountId")
    }

    /**
     * Null if the extra is missing or is not an OtcMarketConfigResp, since the safe cast yields
     * null rather than throwing.
     */
    private val otcTypeBean: OtcMarketConfigResp? by lazy {
        (intent.getSerializableExtra("otcTypeBean")) as? OtcMarketConfigResp
    }

    override fun getLayoutId(): Int = R.layout.activity_business_details_layout

    override fun initView() {
        // Stored on the shared view model before the page fragments are built, so anything reading
        // selectedId sees this trader's id.
        fiatCoinViewModel.selectedId = accountId
        // Two pages share the same config bean and are told apart by the first argument, 0 or 1;
        // each entry is null when otcTypeBean is absent.
        val fragmentList = arrayListOf(
            otcTypeBean?.let {
                PersonalOtcTypeFragment.newInstance(0, it)
            },
            otcTypeBean?.let {
                PersonalOtcTypeFragment.newInstance(1, it)
            }
        )

        ImmersionBar.with(this@BusinessDetailsActivity, false).apply {
            statusBarColor(R.color.white)
            init()
        }
        // Move the title bar below the status bar
        val inset = StatusBarUtils.getStatusBarHeight(this@BusinessDetailsActivity)
        // The title is shifted only when a height was reported; the cast assumes the title's
        // parent is a RelativeLayout, and reassigning layoutParams makes the new margin take
        // effect.
        if(inset >0){
            val lp1 = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
            lp1.setMargins(0,inset,0,0)
            binding.titleLayout.layoutParams = lp1
        }
        binding.vPager.apply {
            // Equal to the page count, 2, so neither page is destroyed while the other is shown.
            offscreenPageLimit = fragmentList.size
            adapter = object : FragmentStateAdapter(this@BusinessDetailsActivity) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Requires otcTypeBean to have been present, because each entry is unwrapped
                    // with !!.
                    return fragmentList[position]!!
                }
            }
        }
        setTabLayout()
        // Tab colours are configured first, then the delegate ties tab selection and page position
        // together.
        ViewPager2Delegate.attach(binding.vPager, binding.tabLayout)
    }

    private fun setTabLayout() {
        binding.tabLayout.apply {
            configTabLayoutConfig {
                setTabDeselectColor(ContextCompat.getColor(this@BusinessDetailsActivity, R.color.text_color_default_second))
                setTabSelectColor(ContextCompat.getColor(this@BusinessDetailsActivity, R.color.xt_main_color))
            }
            setBackgroundColor(
                ContextCompat.getColor(
                    this@BusinessDetailsActivity,
                    R.color.white
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Account-specific data is refreshed only for a logged-in user, while market configs
        // refresh on every resume, including the first one after creation.
        if(App.userInfo.isLogin) {
            fiatCoinViewModel.loadUserFund()
            fiatCoinViewModel.loadBankCardList()
            fiatCoinViewModel.loadOtcUserInfo(false)
        }
        fiatCoinViewModel.refreshOtcMarketConfigs()
    }

    override fun initData() {
        commonViewModel.loadCoinConfig()
        // With no accountId no request is made here, and the observer below fills fields only when
        // traderInfo emits.
        accountId?.let {
            fiatCoinViewModel.loadTraderInfo(it)
        }
        // Each emission rewrites every header field; counts go through formatDecimal, and the
        // create time is shown as a yyyy-MM-dd date after the create_date_str label.
        fiatCoinViewModel.traderInfo.observe(this@BusinessDetailsActivity) {
            binding.tvNickName.text = it.simple.nickName
            binding.tvCreateTime.text = "${getString(R.string.create_date_str)}:${
                DateUtils.formatMillis(
                    it.simple.createTime,
                    SimpleDateFormat("yyyy-MM-dd")
                )
            }"
            binding.tvTradeCount.text =
                it.merchant.tradeCount.toString().formatDecimal()
            binding.tvPassAvgTime.text = "${it.merchant.passAvgTime.formatDecimal()} min"
            // Two counts joined by a slash, appealCount first and beAppealCount second;
            // tvAppealResult below follows the same pattern, with the win count before the lose
            // count.
            binding.tvAppealCount.text =
                "${it.merchant.appealCount.toString().formatDecimal()}/${
                    it.merchant.beAppealCount.toString().formatDecimal()
                }"
            binding.tvAppealResult.text =
                "${it.merchant.winAppealCount.toString().formatDecimal()}/${
                    it.merchant.loseAppealCount.toString().formatDecimal()
                }"
            // tradeRate is printed as it stands with a percent sign appended, without going
            // through formatDecimal.
            binding.tvTradeRate.text = "${it.merchant.tradeRate}%"
            // The avatar letter is the nickname's first character; the emptiness check keeps
            // substring(0, 1) from throwing on an empty name.
            if(it.simple.nickName.isNotEmpty()) {
                binding.tvAvatar.text =
                    it.simple.nickName.substring(0, 1)
            }
        }
    }

    override fun initEvents() {
        binding.ivBack.setClickListenerWithDelay{
            finish()
        }
    }

    /**
     * The base activity gets fiatCoinViewModel; commonViewModel is not handed over.
     */
    override fun getViewModel(): FiatCoinViewModel = fiatCoinViewModel
}
