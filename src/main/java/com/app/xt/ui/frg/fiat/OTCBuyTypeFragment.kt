/*
 * Shows a paged list of OTC entrusts for one market and fiat currency, split into two lists:
 * entrusts whose userId appears in the config's comma-separated c2cUserIds go to the quick list,
 * and all others go to the main list. A trade tap runs a chain of checks before anything opens.
 * The chain is: login, then security level, then a fresh user-info fetch whose observer checks
 * real-name level and mobile, then payment-method matching, then an asset balance check, and
 * finally OtcDealCoinActivity. The chain passes its state through the fields currentBean,
 * pendingResp and selectedAsset, so each step relies on the previous one having set them.
 * pageNumber together with matchedList and unmatchedList carries the paging state between loadList
 * calls.
 */
package com.app.xt.ui.frg.fiat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.account.ui.phone.PhoneBindingActivity
import com.app.xt.adapter.OtcBuyTypeAdapter
import com.app.xt.adapter.OtcBuyTypeQuickAdapter
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.ui.act.MainActivity
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcUserInfoResp
import com.app.xt.databinding.FrgOtcBuyTypeBinding
import com.app.xt.otc.p2p.ui.OtcDealCoinActivity
import com.app.xt.ui.act.fiat.BusinessDetailsActivity
import com.app.xt.ui.act.fiat.OtcAddPayMethodActivity
import com.app.xt.ui.act.fiat.UserCenterActivity
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.AssetsViewModel
import com.app.xt.vm.CommonViewModel
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.vm.MineViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.popup.PopupBindSafe
import com.app.xt.weight.popup.PopupOtcVerifiedAndBindPhone
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.lang.bind
import app.util.checkClickDelay
import app.util.setClickListenerWithDelay
import app.util.go
import app.util.gone
import app.util.isNotEmptyString
import app.util.startActivityFromFragment
import app.util.toJsonWithNulls
import app.util.visible
import app.ui.extensions.setVisibleOrGone

/**
 * Its arguments must come from newInstance, and it must sit inside OTCTypeFragment inside
 * OTCFragment, because fiatCoinViewModel casts both parents.
 */
class OTCBuyTypeFragment : BaseFragment<FrgOtcBuyTypeBinding>() {

    companion object {
        /**
         * isFrom is stored only when fromType is non-null. When fromType is later read,
         * Bundle.getInt returns 0 for a missing key, so passing null behaves like passing 0.
         */
        fun newInstance(fromType: Int?, otcTypeBean: OtcMarketConfigResp) = OTCBuyTypeFragment().also { frg ->
            frg.arguments = Bundle().also {
                if (fromType != null) {
                    it.putInt("isFrom", fromType)
                }
                it.putSerializable("otcTypeBean", otcTypeBean)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_otc_buy_type
    }
    private val assetsViewModel: AssetsViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Both callbacks dismiss the popup through this same lazy property; this works because the
     * property is already initialized by the time a click can fire.
     */
    private val popupVerifiedAndBindPhone: PopupOtcVerifiedAndBindPhone by lazy {
        PopupOtcVerifiedAndBindPhone(requireContext()).apply {
            setVerifiedClickListener(object : PopupOtcVerifiedAndBindPhone.VerifiedClickListener {
                override fun onVerified() {
                    popupVerifiedAndBindPhone.dismiss()
                    // 进行实名认证的检测
                    checkAuthLevel()
                }
            })
            setBindPhoneNumberClickListener(object : PopupOtcVerifiedAndBindPhone.BindPhoneNumberClickListener {
                override fun onBindPhoneNumber() {
                    popupVerifiedAndBindPhone.dismiss()
                    // The phone-binding screen opens for a result only when mobileAuth is not 1;
                    // otherwise the click only closes the popup.
                    if (App.userInfo.mobileAuth != 1) {
                        PhoneBindingActivity.startForResultFromFragment(this@OTCBuyTypeFragment, 1, 257)
                    }
                }
            })
        }
    }

    /**
     * The owner is the grandparent OTCFragment rather than this fragment. Any fragment under the
     * same OTCFragment that asks this way gets the same instance, along with its liveMessage,
     * otcPayMethods and otcMarketConfigs. If the parent chain differs, the casts throw.
     */
    private val fiatCoinViewModel by lazy {
        ViewModelProvider(
            (parentFragment as OTCTypeFragment).parentFragment as OTCFragment, ViewModelProvider.NewInstanceFactory()
        ).get(FiatCoinViewModel::class.java)
    }
    private val securityViewModel: SecurityViewModel by viewModel()
    /**
     * This is null only when the fragment has no arguments at all. A missing key yields 0 and so
     * takes the fromType == 0 branches.
     */
    private val fromType by lazy { arguments?.getInt("isFrom") }
    private val otcTypeBean by lazy { arguments?.getSerializable("otcTypeBean") as? OtcMarketConfigResp }
    /** 非指定商户的委托列表 */
    private val buyTypeAdapter by lazy {
        OtcBuyTypeAdapter(fiatCoinViewModel, otcTypeBean, fromType, 0).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as OtcEntrustResp
                when (view.id) {
                    R.id.bt_buy -> {
                        if (App.userInfo.isLogin) {
                            // 是否绑定了安全等级
                            showLoading()
                            // The security info is fetched again on every tap. A level of 1 or
                            // less stops the flow at the bind-safe popup; any higher level
                            // continues the trade chain.
                            securityViewModel.getResetInfo(null).observe(this@OTCBuyTypeFragment) { info ->
                                if (info.level <= 1) {
                                    dismissLoading()
                                    // 还未绑定安全等级，弹出绑定框
                                    PopupBindSafe(requireActivity(), 2).showPopupWindow()
                                } else {
                                    // The userType check runs only when fromType is 0. It reads
                                    // the user info held by the adapter's own view model, and
                                    // userType 3 ends the flow at a notice popup.
                                    if (fromType == 0) {
                                        val userInfo: OtcUserInfoResp? =
                                            this@apply.viewModel?.userInfo?.value
                                        // userType 为 3 时不允许交易，弹出提示
                                        if (userInfo?.simple?.userType == 3) {
                                            dismissLoading()
                                            CenterPopupCustom(requireContext()).apply {
                                                hideCancelButton()
                                                updateContent(content = getString(R.string.can_not_trans_with_company),
                                                    confirmText = getString(R.string.i_know)
                                                )
                                            }.showPopupWindow()
                                            // This leaves only the observer callback, so
                                            // handleBuyClickInternal is skipped and the loading
                                            // indicator has already been dismissed.
                                            return@observe
                                        }
                                    }
                                    handleBuyClickInternal(view, bean)
                                }
                            }
                        } else {
                            // 未登录
                            startActivityFromFragment(LoginActivity::class)
                        }
                    }
                    R.id.symbol -> {
                        if (App.userInfo.isLogin) {
                            // Tapping the symbol opens the merchant details page for the entrust's
                            // userId and passes the adapter's market config, but only for a
                            // logged-in user.
                            go(BusinessDetailsActivity::class) {
                                putExtra("accountId", bean.userId)
                                putExtra("otcTypeBean", this@apply.marketConfig)
                            }
                        } else {
                            startActivityFromFragment(LoginActivity::class)
                        }
                    }
                }
            }
        }
    }

    /** 指定商户（c2cUserIds）的委托列表 */
    private val buyTypeQuickAdapter by lazy {
        // Unlike the main list, a tap here skips the login and security-level checks and goes
        // straight to handleBuyClickInternal. Login is then checked in the user-info observer in
        // initData.
        OtcBuyTypeQuickAdapter(fiatCoinViewModel, otcTypeBean, fromType).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as OtcEntrustResp
                when (view.id) {
                    R.id.gotoSell -> {
                        handleBuyClickInternal(view, bean)
                    }
                }
            }
        }
    }
    private val mineViewModel: MineViewModel by viewModel()

    /** 页码 */
    private var pageNumber = 1

    /**
     * Both RecyclerViews are given their adapters here, which forces the lazy adapters and
     * therefore fiatCoinViewModel to be created.
     */
    override fun initView() {
        mBinding.rvOtcBuy.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvOtcBuy.adapter = buyTypeAdapter

        mBinding.rvOtcBuyQuick.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvOtcBuyQuick.adapter = buyTypeQuickAdapter
    }

    override fun initData() {
        // On the first load this does nothing. Afterwards it resets the quick-list title and
        // redraws both adapters without refetching any data.
        mainViewModel.reportLiveData.observe(this@OTCBuyTypeFragment) {
            if (isFirstLoad()) return@observe
            mBinding.tvQuickTitle.text = getString(R.string.xt_otc_add_payment)
            buyTypeAdapter.notifyDataSetChanged()
            buyTypeQuickAdapter.notifyDataSetChanged()
        }
        // 法币切换时重新加载列表
        fiatCoinViewModel.liveMessage.observe(this) {
            pageNumber = 1
            loadList()
        }

        // The subscription is tied to this fragment through bind(this). A REFRESH_OTC event
        // reloads the OTC user info and restarts the list from page 1; every other action is
        // ignored.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.REFRESH_OTC -> {
                    fiatCoinViewModel.loadOtcUserInfo()
                    pageNumber = 1
                    loadList()
                }
                else -> {}
            }
        }.bind(this)
        // 获取用户信息后检查实名认证与手机绑定
        mineViewModel.getLoginResp().observe(this@OTCBuyTypeFragment) {
            // lastTime and token are copied from the stored user into the fresh response before it
            // is saved, so the saved copy keeps them.
            it.lastTime = App.userInfo.lastTime
            val userInfo = App.userInfo
            it.token = userInfo.token
            // The merged response is serialized with nulls kept, saved to AppSettings, and parsed
            // back into App.userInfo, so the checks below see the updated values.
            val lo = it.toJsonWithNulls()
            AppSettings.xtUserInfo = lo
            App.userInfo = LoginResp.setUserInfo(lo)
            if (App.userInfo.isLogin) {
                // The flow continues only when authLevel is not 0 and mobile is non-empty. If
                // either fails, the combined verify/bind-phone popup is shown instead.
                if (!(App.userInfo.authLevel == 0) && isNotEmptyString(App.userInfo.mobile)) {
                    // currentBean is only assigned in handleBuyClickInternal, so a user-info
                    // result that arrives before any buy click finds it unset and is ignored.
                    if (::currentBean.isInitialized) {
                        checkPayMethods(currentBean)
                    } else {
                        dismissLoading()
                    }
                } else {
                    dismissLoading()
                    popupVerifiedAndBindPhone.updateVisibility()
                        .showPopupWindow()
                }
            } else {
                dismissLoading()
                startActivityFromFragment(LoginActivity::class)
            }
        }

        // This observer finishes startTrade. It picks the asset whose currency equals the market
        // symbol, ignoring case, and reads its available amount.
        assetsViewModel.assets.observe(this@OTCBuyTypeFragment) {
            for (asset in it) {
                if (asset.currency.equals(otcTypeBean?.symbol, true)) {
                    selectedAsset = asset
                    break
                }
            }
            // With no selected asset the amount falls back to "0". For example, "12.5" parses to
            // 12.5 and opens the deal for pendingResp, while "0" shows the top-up popup.
            val momey = selectedAsset?.availableAmount ?: "0"
            if (momey.toDouble() > 0) {
                pendingResp?.let { resp -> openDealCoin(resp) }
            } else {
                CenterPopupCustom(requireContext()).apply {
                    updateContent(content = getString(
                            R.string.can_sell_with_charge
                        ),
                        confirmText = getString(
                            R.string.assets_to_charge
                        )
                    )
                    // Confirming opens a transfer of the lowercased symbol from the FINANCE
                    // account to the SPOT account.
                    setFinishListener {
                        otcTypeBean?.symbol?.lowercase()?.let { symbol ->
                            WalletsRouters.openTransferDetail(
                                WalletAccountTypeEnum.FINANCE.name,
                                WalletAccountTypeEnum.SPOT.name,
                                symbol,
                                null,
                                10
                            )
                        }
                    }
                }.showPopupWindow()
            }
        }
    }

    // C2C列表
    private lateinit var currentBean: OtcEntrustResp
    /**
     * This list is rebuilt on every loadList call from the config's c2cUserIds and decides which
     * entrusts go to the quick list.
     */
    private val c2cUserIds = ArrayList<String>()
    /**
     * matchedList feeds buyTypeQuickAdapter and unmatchedList feeds buyTypeAdapter; page 1
     * replaces their contents, and later pages append to them.
     */
    private val matchedList = ArrayList<OtcEntrustResp>()
    private val unmatchedList = ArrayList<OtcEntrustResp>()

    /**
     * currentBean is always updated, but when checkClickDelay(1000L) returns false, no user-info
     * request is sent. The user-info observer then carries on with this bean.
     */
    private fun handleBuyClickInternal(view: View, bean: OtcEntrustResp) {
        currentBean = bean
        if (view.checkClickDelay(1000L)) {
            mineViewModel.getUserInfo()
        }
    }

    private fun loadList() {
        // Splitting is on commas only, without trimming. "12,34" gives ["12","34"], "12" gives
        // ["12"], and "12, 34" gives " 34", which never equals a userId.
        c2cUserIds.clear()
        otcTypeBean?.run {
            if (isNotEmptyString(c2cUserIds)) {
                if (c2cUserIds.contains(",")) {
                    c2cUserIds.split(",").forEach { this@OTCBuyTypeFragment.c2cUserIds.add(it) }
                } else {
                    this@OTCBuyTypeFragment.c2cUserIds.add(c2cUserIds)
                }
            }
        }
        // The market key is the symbol as configured plus the lowercased fiat currency. For
        // example, symbol "BTC" with fiat "USD" gives "BTC_usd", and a null fiat gives "BTC_null".
        fiatCoinViewModel.getEntrustList(
            0,
            "${otcTypeBean?.symbol}_${fiatCoinViewModel.liveMessage.value?.lowercase()}",
            fromType,
            pageNumber
        ).observe(this@OTCBuyTypeFragment) {
            // An empty result on page 1 clears both lists and shows the no-data view. On any page
            // it ends both refresh and load-more and disables further loading.
            if (it.isEmpty()) {
                if (pageNumber == 1) {
                    matchedList.clear()
                    unmatchedList.clear()
                    buyTypeAdapter.setList(unmatchedList)
                    buyTypeQuickAdapter.setList(matchedList)
                    mBinding.llOtcBuyQuick.gone()
                    mBinding.include.noDataLayout.setVisibleOrGone(true)
                    mBinding.llOtcBuy.setVisibleOrGone(false)
                }
                mBinding.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(false)
                }
            } else {
                // A page with fewer than 10 entrusts is treated as the last one. For example, 7
                // items disable load-more, while 10 items keep it enabled.
                if (it.size < 10) mBinding.refreshLayout.setEnableLoadMore(false) else mBinding.refreshLayout.setEnableLoadMore(true)
                // On page 1, every entrust goes to matchedList if its userId is in c2cUserIds and
                // to unmatchedList otherwise, and each adapter is given its full list.
                if (pageNumber == 1) {
                    matchedList.clear()
                    unmatchedList.clear()
                    it.forEach { _it ->
                        if (c2cUserIds.contains(_it.userId)) {
                            matchedList.add(_it)
                        } else {
                            unmatchedList.add(_it)
                        }
                    }

                    buyTypeAdapter.setList(unmatchedList)
                    buyTypeQuickAdapter.setList(matchedList)

                    mBinding.apply {
                        // The no-data view follows only the main adapter's count. If every entrust
                        // is matched, the no-data view is shown next to a visible quick list.
                        include.noDataLayout.setVisibleOrGone(buyTypeAdapter.itemCount == 0)
                        llOtcBuy.setVisibleOrGone(buyTypeAdapter.itemCount != 0)

                        if (buyTypeQuickAdapter.itemCount > 0) {
                            llOtcBuyQuick.visible()
                        } else {
                            llOtcBuyQuick.gone()
                        }
                    }

                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // For later pages, the new items are both appended to the backing lists and
                    // collected separately, so that each adapter is handed only the items from
                    // this page.
                    val addToMatched = ArrayList<OtcEntrustResp>()
                    val addToUnmatched = ArrayList<OtcEntrustResp>()
                    it.forEach { _it ->
                        if (c2cUserIds.contains(_it.userId)) {
                            matchedList.add(_it)
                            addToMatched.add(_it)
                        } else {
                            unmatchedList.add(_it)
                            addToUnmatched.add(_it)
                        }
                    }
                    buyTypeAdapter.addData(addToUnmatched)
                    buyTypeQuickAdapter.addData(addToMatched)

                    mBinding.apply {
                        include.noDataLayout.setVisibleOrGone(buyTypeAdapter.itemCount == 0)
                        llOtcBuy.setVisibleOrGone(buyTypeAdapter.itemCount != 0)

                        if (buyTypeQuickAdapter.itemCount > 0) {
                            llOtcBuyQuick.visible()
                        } else {
                            llOtcBuyQuick.gone()
                        }
                    }

                    // Only load-more is finished here; the refresh indicator is finished only on
                    // the page 1 path.
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.apply {
            // Pull-to-refresh resets paging to page 1, which makes loadList clear and rebuild both
            // lists.
            setOnRefreshListener { // 刷新,重置页码
                pageNumber = 1
                loadList()
            }
            // Load-more increments the page before loading. The response then takes the append
            // branch because pageNumber is no longer 1.
            setOnLoadMoreListener { // 加载更多,页码加一
                pageNumber++
                loadList()
            }
        }

        mBinding.run {
            // The wallet link posts J_FINANCE_PAGE with argument 1 over RxBus and then returns to
            // the main page.
            include.tvGoWallet.setClickListenerWithDelay {
                RxBus.post(RxBusData.Action.J_FINANCE_PAGE.createRxBusData(1))
                MainActivity.goMainPage()
            }

            // The notice link only posts NOTICE_TOP over RxBus; handling that event is left to
            // whoever subscribes.
            include.tvNotice.setClickListenerWithDelay {
                RxBus.post(RxBusData.Action.NOTICE_TOP.createRxBusData())
            }
        }
    }

    /**
     * This holds the last asset matched by the assets observer; a later asset list with no match
     * leaves it unchanged.
     */
    private var selectedAsset: SpotCoinAmountBean.Asset? = null
    /**
     * This is set by startTrade before assets are requested. The assets observer reads it once a
     * positive balance is confirmed.
     */
    private var pendingResp: OtcEntrustResp? = null
    /**
     * 记下待成交的委托，并加载资产以检查可用余额
     */
    private fun startTrade(resp: OtcEntrustResp) {
        // pendingResp must be set before getUserFund, because the assets observer opens the deal
        // for whatever pendingResp holds when the result arrives.
        pendingResp = resp
        assetsViewModel.getUserFund()
    }

    /**
     * fromType 不为 0 时检测是否有可用的支付方式
     * 有：则继续成交
     * 否：则跳入支付方式界面进行添加
     */
    private fun checkPayMethods(bean: OtcEntrustResp) {
        // When fromType is 0, the deal opens directly, with no payment-method or balance check.
        // Any other fromType goes through method matching and then startTrade.
        when (fromType) {
            0 -> {
                dismissLoading()
                openDealCoin(bean)
            }

            else -> {
                if (bean.pays.isNotEmpty()) {
                    // A loaded but empty payment-method list sends the user to add a method. A
                    // list that has not loaded yet (null) falls through to the matching step.
                    if (fiatCoinViewModel.otcPayMethods.value != null && fiatCoinViewModel.otcPayMethods.value!!.isEmpty()) {
                        dismissLoading()
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(content = getString(R.string.transc_otc_has_no_paymethod),
                                confirmText = getString(R.string.go_to_setting)
                            )
                            setFinishListener { startActivityFromFragment(OtcAddPayMethodActivity::class) }
                        }.showPopupWindow()
                        return
                    }
                    var canToTrans = false
                    // The labeled run stops at the first entrust pay that matches an enabled user
                    // method, meaning the same payId with status 1. For example, pays [A,B]
                    // against user methods [B status 1] finds no match for A, then a match for B.
                    // The inner return@forEach moves only to the next element, not out of the
                    // loop.
                    kotlin.run SearchPayMethod@ {
                        bean.pays.forEach { p ->
                            if (fiatCoinViewModel.otcPayMethods.value != null) {
                                fiatCoinViewModel.otcPayMethods.value?.forEach { val matches =
                                    it.payId == p.payId && it.status == 1;if (matches) {canToTrans = true;return@forEach} }
                                if (canToTrans) {return@SearchPayMethod}
                            }
                        }
                    }
                    // 可以交易的情况
                    if (canToTrans) {
                        dismissLoading()
                        startTrade(bean)
                        return
                    }
                    // When none of the entrust's pays matches an enabled method of the user, the
                    // user is directed to the user center to select one.
                    dismissLoading()
                    CenterPopupCustom(requireContext()).apply {
                        updateContent(content = getString(R.string.transc_otc_has_no_paymethod_select),
                            confirmText = getString(R.string.go_to_setting)
                        )
                        setFinishListener { startActivityFromFragment(UserCenterActivity::class) }
                    }.showPopupWindow()
                }
            }
        }
    }

    /**
     * 检测认证等级
     */
    private fun checkAuthLevel() {
        // Nothing happens unless authLevel is 0. An enterprise-authenticated account goes straight
        // to the real-name screen; otherwise, the real-name status decides which screen opens.
        when (App.userInfo.authLevel) {
            0 -> {
                fiatCoinViewModel.observeEnterpriseAuth().observe(this) {
                    if (it.isEnterpriseAuth) {
                        startActivityFromFragment(RealNameAuthActivity::class)
                    } else {
                        fiatCoinViewModel.observeRealAuthInfo().observe(this@OTCBuyTypeFragment) { info ->
                            if (info.userAuthInfoVo.status == 0) {
                                // 未认证
                                go(ChooseCountryActivity::class) {
                                    putExtra("is_special", true)
                                    putExtra("code_show", false)
                                    putExtra("show_local", true)
                                }
                            } else {
                                go(RealNameAuthActivity::class) {
                                    if (info.userAuthInfoVo.status == 3) {
                                        putExtra("name", info.country?.shortName)
                                        putExtra("code", info.country?.code)
                                        putExtra("allName", info.country?.name)
                                        putExtra("countryId", info.country?.xtId)
                                        putExtra("des", info.country?.des)
                                        putExtra("nationalFlagIcon", info.country?.nationalFlagIcon)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts OtcDealCoinActivity with fromType, the configured symbol and market, and the chosen
     * entrust. The market configs are read here, but the start call does not depend on them.
     */
    fun openDealCoin(bean: OtcEntrustResp) {
        fiatCoinViewModel.otcMarketConfigs.value?.forEach {
            if (it.market != bean.market) {
                return@forEach
            }
        }
        OtcDealCoinActivity.start(requireContext(), fromType, otcTypeBean?.symbol, otcTypeBean?.market, bean)
    }

    /**
     * No view model is handed to the base class; this fragment gets its view models from the
     * delegates and the shared provider above.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

}
