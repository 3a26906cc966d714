package com.app.xt.ui.frg.fiat

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.lang.AppSettings
import app.util.HttpResult
import app.util.isNotEmptyObject
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.go
import app.util.toJsonWithNulls
import app.util.visible
import analytics.AnalyticsTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.databinding.FragmentOtcBinding
import com.app.xt.otc.p2p.ui.HelpCenterActivity
import com.app.xt.otc.p2p.ui.MerchantCertificationActivity
import com.app.xt.otc.p2p.ui.PopupOtcNewbieGuide
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.UserCenterActivity
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.popup.PopupFaitSelect
import com.app.xt.weight.popup.PopupMoreOtc
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.lang.bind
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 法币
 */
@Route(path = "/app/otc/fiatCoin")
class OTCFragment : BaseFragment<FragmentOtcBinding>() {

    // Initial buy/sell tab index from the arguments
    private val currentFrag by lazy {
        // Read lazily, on the first access in initFragment. It is null only when the fragment has
        // no arguments bundle. With a bundle that lacks the key, getInt yields 0.
        arguments?.getInt(FIAT_BUY_OR_SELL_FRAGMENT_KEY)
    }

    /**
     * Holds the two OTCTypeFragment pages. The adapter returns these exact instances instead of
     * creating new ones. A non-empty list is what marks the pager as already built.
     */
    private val tabFragments = mutableListOf<Fragment>()

    /**
     * The same instance is returned from getViewModel and handed to PopupFaitSelect. Its
     * liveMessage carries the currency name currently shown in the header.
     */
    private val fiatCoinViewModel
            by viewModel<FiatCoinViewModel>()

    private val mainViewModel
            by viewModel<MainViewModel>()


    /**
     * Built on the first tap of the menu icon, so requireContext must succeed at that moment.
     * Later taps reuse the same popup and only refresh its item texts.
     */
    private val popupMoreOtc by lazy {
        val context = requireContext()
        PopupMoreOtc(context).apply {
            setOnItemClickListener(object : PopupMoreOtc.OnItemClickListener {
                override fun onItemClick(pos: Int) {
                    // Every item except the merchant application needs a verified account
                    if (pos != 2 && App.userInfo.authLevel == 0) {
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(content = getString(R.string.verify_first))
                            setFinishListener {
                                // authLevel is read again when the dialog is confirmed. If it is
                                // no longer 0 by then, confirming does nothing.
                                if (App.userInfo.authLevel == 0) {
                                    // Enterprise-verified accounts go straight to
                                    // RealNameAuthActivity. Otherwise the real-auth status
                                    // decides: 0 opens the country chooser, and any other status
                                    // opens RealNameAuthActivity. Only status 3 also passes along
                                    // the country fields stored in the response.
                                    fiatCoinViewModel.observeEnterpriseAuth().observe(this@OTCFragment) {
                                        if (it.isEnterpriseAuth) {
                                            go(RealNameAuthActivity::class)
                                        } else {
                                            fiatCoinViewModel.observeRealAuthInfo().observe(this@OTCFragment) { resp ->
                                                if (resp.userAuthInfoVo.status == 0) {
                                                    go(ChooseCountryActivity::class) {
                                                        putExtra("is_special",true)
                                                        putExtra("code_show",false)
                                                        putExtra("show_local",true)
                                                    }
                                                } else {
                                                    go(RealNameAuthActivity::class) {
                                                        if (resp.userAuthInfoVo.status == 3) {
                                                            putExtra("name", resp.country?.shortName)
                                                            putExtra("code", resp.country?.code)
                                                            putExtra("allName", resp.country?.name)
                                                            putExtra("countryId", resp.country?.xtId)
                                                            putExtra("des", resp.country?.des)
                                                            putExtra(
                                                                "nationalFlagIcon",
                                                                resp.country?.nationalFlagIcon
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            showPopupWindow()
                        }
                        dismiss()
                        return
                    }
                    // Positions 1 to 5 each open one destination. Any other position falls through
                    // and only dismisses the menu.
                    when (pos) {
                        1 -> {
                            //"我的"
                            go(UserCenterActivity::class)
                        }

                        2 -> {
                            //商家认证申请
                            MerchantCertificationActivity.start(requireActivity())
                        }

                        3 -> {
                            //成为广告商家
                            go(AdvertisingActivity::class)
                        }

                        // The guide is given the index of the page currently shown in the pager.
                        4 -> {
                            //点亮新手引导
                            PopupOtcNewbieGuide(
                                requireContext(),
                                mBinding.viewPager.currentItem
                            ).setup()
                                .setDismissOnOutside(true)
                                .showPopupWindow()
                        }

                        5 -> {
                            HelpCenterActivity.start(requireActivity())
                        }
                    }
                    // Reached for every position that passed the verification check.
                    dismiss()
                }
            })
        }
    }


    override fun getLayoutRes() = R.layout.fragment_otc


    /**
     * Called from the currency observers and from handleError, possibly several times. Thanks to
     * the early return, only the first call builds the adapter and picks the starting tab. Later
     * currency changes do not move the pager.
     */
    private fun initFragment() {
        if (tabFragments.isNotEmpty()) return

        // Add fragments for each tab
        tabFragments.add(OTCTypeFragment.newInstance(0))
        tabFragments.add(OTCTypeFragment.newInstance(1))

        mBinding.viewPager.apply {
            // With two pages this keeps both OTCTypeFragment instances alive rather than
            // recreating them on switch.
            offscreenPageLimit = tabFragments.size
            // Each position maps directly to an index in tabFragments. Position 0 is
            // OTCTypeFragment.newInstance(0), and position 1 is newInstance(1).
            adapter = object : FragmentStateAdapter(this@OTCFragment) {
                override fun createFragment(position: Int): Fragment {
                    return tabFragments[position]
                }

                override fun getItemCount(): Int {
                    return tabFragments.size
                }
            }

            // 禁止滑动
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                // Once any page is selected, swiping is switched off. Pages then change only
                // through the tab layout or selectTab.
                override fun onPageSelected(position: Int) {
                    isUserInputEnabled = false
                }
            })

            // Determine which tab to select based on the currency and currentFrag
            if (mBinding.headerText.text == "USD") {
                // The header text is set before initFragment runs, so it can override the
                // argument. For example, header "USD" with currentFrag 0 still opens tab 1.
                mBinding.tabLayout.setCurrentItem(1)
                mBinding.viewPager.currentItem = 1
            } else if (isNotEmptyObject(currentFrag)) {
                // Reached only when the header is not "USD" and isNotEmptyObject accepts the
                // argument value. The index is used as given.
                mBinding.tabLayout.setCurrentItem(currentFrag!!)
                mBinding.viewPager.currentItem = currentFrag!!
            } else {
                // Default to first tab
                mBinding.tabLayout.setCurrentItem(0)
                mBinding.viewPager.currentItem = 0
            }
        }


        // Enhanced viewpager2 linked with DslTabLayout
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
    }

    private fun updateTitles() {
        // Runs whenever checkCountryLiveData emits, so both texts are re-read from resources after
        // a country change.
        mBinding.subtitleText.setText(getString(R.string.fiat_subtitle))
        mBinding.footerText.setText(getString(R.string.verify_desc))
    }


    /**
     * Applied once in initView3 and again on each reportLiveData emission after the first load.
     */
    private fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            setTabSelectColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
        }

            mBinding.tabLayout.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
        )

    }

    /**
     * Matches "usd" ignoring case; otherwise it takes the first entry, upper-cased. For example,
     * [eur, Usd] gives "USD", and [eur, gbp] gives "EUR". It relies on list[0], so the list must
     * not be empty when there is no USD entry.
     */
    private fun getDefaultCurrencyName(list: List<CurrencyListResp>): String {
        val usdCurrency = list.firstOrNull { resp ->
            resp.enName.lowercase() == "usd"
        }
        return if (usdCurrency != null) "USD"
        else list[0].enName.uppercase()
    }

    /**
     * Programmatically select a tab by index
     * @param index The tab index to select
     */
    fun selectTab(index: Int) {
        // Moves the tab strip first, then scrolls the pager with animation. Any exception from
        // either call is caught and ignored.
        try {
            mBinding.tabLayout.setCurrentItem(index)
            mBinding.viewPager.setCurrentItem(index, true)
        } catch (e: Exception) {
        }
    }

    override fun getViewModel(): FiatCoinViewModel {
        return fiatCoinViewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A logged-in user gets the menu icon, plus fresh real-auth and
        // bank-card data. A logged-out user has the icon hidden.
        if (App.userInfo.isLogin) {
            mBinding.imageView.visible()
            fiatCoinViewModel.loadRealAuthInfo()
            fiatCoinViewModel.loadBankCardList()
        } else {
            mBinding.imageView.gone()
        }
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        // Custom handling applies only to request URLs containing "doOrder". Code 802 offers
        // verification through the same enterprise and real-auth path as the menu. Code 500 shows
        // the server message with a single OK button. All other cases go to the base handler.
        if (url?.contains("doOrder") == true) {
            if (code == "802") {
                CenterPopupCustom(requireContext()).apply {
                    updateContent(
                        content = message?.msg ?: "",
                        cancelText = getString(R.string.not_now),
                        confirmText = getString(R.string.verify_now)
                    )
                    setFinishListener {
                        fiatCoinViewModel.observeEnterpriseAuth().observe(this@OTCFragment) {
                            if (it.isEnterpriseAuth) {
                                go(RealNameAuthActivity::class)
                            } else {
                                fiatCoinViewModel.observeRealAuthInfo().observe(this@OTCFragment) { resp ->
                                    if (resp.userAuthInfoVo.status == 0) {
                                        go(ChooseCountryActivity::class) {
                                            putExtra("is_special",true)
                                            putExtra("code_show",false)
                                            putExtra("show_local",true)
                                        }
                                    } else {
                                        go(RealNameAuthActivity::class) {
                                            if (resp.userAuthInfoVo.status == 3) {
                                                putExtra("name", resp.country?.shortName)
                                                putExtra("code", resp.country?.code)
                                                putExtra("allName", resp.country?.name)
                                                putExtra("countryId", resp.country?.xtId)
                                                putExtra("des", resp.country?.des)
                                                putExtra("nationalFlagIcon", resp.country?.nationalFlagIcon)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    showPopupWindow()
                }
            } else if (code == "500"){
                CenterPopupCustom(requireContext()).apply {
                    hideCancelButton()
                    updateContent(content = message?.msg ?: "", confirmText = getString(R.string.ok))
                    showPopupWindow()
                }
            } else {
                super.handleError(code, message, url, context)
            }
        } else {
            super.handleError(code, message, url, context)
        }
        // Runs after every error, so the pager still gets built when a currency request fails. If
        // it already exists, the guard in initFragment makes this a no-op.
        initFragment()
    }

    override fun initView3() {
        // Logged each time initView3 runs.
        AnalyticsTracker.logEvent("pv_buy-crypto_p2p-trading")
        setTabLayout()
    }

    override fun initData() {
        // Skipped during the first load, because initView3 has already applied the colors.
        mainViewModel.reportLiveData.observe(this) {
            if (!isFirstLoad()) {
                setTabLayout()
            }
        }
        //订阅刷新事件，名称改动
        mainViewModel.checkCountryLiveData.observe(this) {
            updateTitles()
        }

        if (App.userInfo.isLogin) {
            // The false argument is passed as-is to loadOtcUserInfo. The same call is repeated by
            // the login event in initEvents.
            fiatCoinViewModel.loadOtcUserInfo(false)
        }

        fiatCoinViewModel.userCurrencyList.observe(this) { list ->
            mBinding.headerText.text = if (isNotEmptyObject(list)) (if (AppSettings.userSelectedFaitCoin.isEmpty()) list[0].enName.uppercase() else AppSettings.userSelectedFaitCoin.uppercase()) else fiatCoinViewModel.currencyList.value?.let { getDefaultCurrencyName(it) }
            // The header text goes into liveMessage upper-cased. When the user list is empty, the
            // default comes from the full currency list, or null if that list has no value yet.
            fiatCoinViewModel.liveMessage.value = mBinding.headerText.text.toString()
            initFragment()
        }
        // An empty list is ignored. For a logged-in user, the header is set later by the
        // userCurrencyList observer once loadUserCurrencyList responds. A logged-out user gets the
        // saved selection or the default name straight away.
        fiatCoinViewModel.currencyList.observe(this) { list ->
            if (list.isEmpty()) return@observe

            if (App.userInfo.isLogin) {
                fiatCoinViewModel.loadUserCurrencyList()
            } else {
                mBinding.headerText.text = if (AppSettings.userSelectedFaitCoin.isEmpty()) getDefaultCurrencyName(list) else AppSettings.userSelectedFaitCoin.uppercase()
                fiatCoinViewModel.liveMessage.value = mBinding.headerText.text.toString()
                initFragment()
            }
        }
        // 分别加载货币列表数据
        fiatCoinViewModel.loadCurrencyList()
        fiatCoinViewModel.userInfo.observe(this) {

        }
        // Copies only authLevel from the response into App.userInfo. It then stores the whole
        // object as JSON in AppSettings.xtUserInfo and rebuilds App.userInfo from that JSON. The
        // later authLevel checks in the menu and login handling read this value.
        fiatCoinViewModel.getLoginResp().observe(this) {
            it.toJsonWithNulls()
            val userInfo = App.userInfo
            userInfo.authLevel = it.authLevel
            AppSettings.xtUserInfo = userInfo.toJsonWithNulls()
            App.userInfo = LoginResp.setUserInfo(userInfo.toJsonWithNulls())
        }
    }

    override fun initEvents() {
        // Events are ignored until the first load has finished. The subscription is tied to this
        // fragment through bind. On login, the user currency list is reloaded only for accounts
        // whose authLevel is not 0. On logout, clearing userCurrencyList re-runs its observer with
        // null.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (!isFirstLoad()) {
                when (it.action) {
                    RxBusData.Action.LOGIN_STATUS -> {
                        if (App.userInfo.isLogin) {
                            fiatCoinViewModel.loadOtcUserInfo(false)
                            if(App.userInfo.authLevel != 0){
                                fiatCoinViewModel.loadUserCurrencyList()
                            }
                        } else {
                            fiatCoinViewModel.userCurrencyList.value = null
                        }
                    }

                    else -> {}
                }
            }
        }.bind(this)
        // getUserInfo is requested just before the popup's item texts are refreshed and it is
        // shown anchored to the icon.
        mBinding.imageView.setClickListenerWithDelay { view ->
            fiatCoinViewModel.getUserInfo()
            popupMoreOtc.setItemTexts().showPopupWindow(view)

        }

        mBinding.headerText.setClickListenerWithDelay {
            // The picker receives the full currency list and the header code in lower case. Type 0
            // indexes userCurrencyList, and any other type indexes currencyList. The chosen name
            // is saved and sent to liveMessage unchanged, while the header shows it upper-cased. A
            // null name leaves everything as it was.
            PopupFaitSelect(requireContext(), this@OTCFragment, fiatCoinViewModel)
                .bindData(fiatCoinViewModel.currencyList.value, mBinding.headerText.text.toString().lowercase())
                .setItemSelectListener(object : PopupFaitSelect.OnItemSelectListener {
                    override fun onItemSelected(pos: Int, type: Int) {
                        var tag =
                            if (type == 0) fiatCoinViewModel.userCurrencyList.value?.get(pos)?.enName
                            else fiatCoinViewModel.currencyList.value?.get(pos)?.enName
                        tag?.let {
                            AppSettings.userSelectedFaitCoin = tag
                            mBinding.headerText.text = it.uppercase()
                            fiatCoinViewModel.liveMessage.value = tag
                        }
                    }
                }).showPopupWindow()
        }
    }

    /**
     * Lets callers reach the pager that selectTab and the tab layout drive.
     */
    fun getViewPager2(): ViewPager2 = mBinding.viewPager

    companion object {
        private const val FIAT_BUY_OR_SELL_FRAGMENT_KEY = "fiat_buy_or_sell_frag"
        /**
         * Stores sellOrBuy under the key that currentFrag reads. This makes it the starting tab
         * unless the header currency is "USD".
         */
        fun newInstance(sellOrBuy: Int): OTCFragment{
            return OTCFragment().apply {
                arguments = Bundle().apply {
                    putInt(FIAT_BUY_OR_SELL_FRAGMENT_KEY, sellOrBuy)
                }
            }
        }

    }
}
